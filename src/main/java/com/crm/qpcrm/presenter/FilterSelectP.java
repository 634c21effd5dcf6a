/*
 * Loads the selectable filter options for a user and passes them to FilterSelectI. filterSelect
 * issues the request through FilterHM with a new FilterSelectCB. That callback parses the body
 * into FilterSelectBean and forwards its data list when the status is 1. The before and after
 * hooks add nothing beyond the base class.
 */
package com.crm.qpcrm.presenter;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.FilterSelectI;
import com.crm.qpcrm.manager.http.FilterHM;
import com.crm.qpcrm.model.filter.FilterSelectBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FilterSelectP {

    private FilterSelectI mFilterSelectI;

    public FilterSelectP(FilterSelectI mFilterSelectI) {
        this.mFilterSelectI = mFilterSelectI;
    }
    public void filterSelect(String userId){
        FilterHM.filterSelect(new FilterSelectCB(),userId);
    }
    public class FilterSelectCB extends Callback<FilterSelectBean>{
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
        }

        @Override
        public FilterSelectBean parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(),FilterSelectBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(FilterSelectBean response, int id) {
            // Status 1 always produces a non-null list, with a missing list replaced by an empty
            // one; any other status, or an error that is only printed, gives the view no callback.
            if(response!=null && response.getStatus()==1){
                List<FilterSelectBean.DataBean> data = response.getData();
                if(data==null){
                    data = new ArrayList<>();
                }
                mFilterSelectI.onFilterSelectResult(data);
            }
        }
    }
}
