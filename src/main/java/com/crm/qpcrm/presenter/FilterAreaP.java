/*
 * Fetches area options for a filter by user, department and keywords, and passes them to
 * FilterAreaI. filterArea hands a new FilterAreaCB to FilterHM. The callback parses the JSON body
 * into FilterArea and, on success, delivers the data list. No loading dialog is shown, so onBefore
 * and onAfter only call through to the base class.
 */
package com.crm.qpcrm.presenter;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.FilterAreaI;
import com.crm.qpcrm.manager.http.FilterHM;
import com.crm.qpcrm.model.filter.FilterArea;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FilterAreaP {

    private FilterAreaI mFilterAreaI;
    public FilterAreaP(FilterAreaI mFilterAreaI) {
        this.mFilterAreaI = mFilterAreaI;
    }
    public void filterArea(String userId, String depId, String keyWords){
        FilterHM.filterArea(new FilterAreaCB(),userId,depId,keyWords);
    }
    public class FilterAreaCB extends Callback<FilterArea>{
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
        }
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
        }

        @Override
        public FilterArea parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(),FilterArea.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(FilterArea response, int id) {
            // On status 1 the view always gets a list: a missing data list becomes an empty one,
            // so the receiver needs no null check. Other statuses and request errors produce no
            // callback.
            if(response!=null && response.getStatus()==1){
                List<FilterArea.DataBean> data = response.getData();
                if(data==null){
                    data = new ArrayList<>();
                }
                mFilterAreaI.onFilterAreaResult(data);
            }
        }
    }
}
