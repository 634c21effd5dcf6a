/*
 * Looks up salesmen for a filter by user, department and keywords and reports them to
 * FilterSaleMenI. filterSalemen sends the request through FilterHM with a new FilterSaleManCB.
 * That callback parses the body into FilterSalemen and forwards the data list on success, and no
 * dialog is involved.
 */
package com.crm.qpcrm.presenter;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.FilterSaleMenI;
import com.crm.qpcrm.manager.http.FilterHM;
import com.crm.qpcrm.model.filter.FilterSalemen;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FilterSaleMenP {
    private FilterSaleMenI mFilterSaleMenI;
    public FilterSaleMenP(FilterSaleMenI mFilterSaleMenI) {
        this.mFilterSaleMenI = mFilterSaleMenI;
    }
    public void filterSalemen(String userId, String depId, String keyWords){
        FilterHM.filterSalemen(new FilterSaleManCB(),userId,depId,keyWords);
    }
    public class FilterSaleManCB extends Callback<FilterSalemen>{
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
        }

        @Override
        public FilterSalemen parseNetworkResponse(Response response, int id) throws Exception {
            // The full response body is read into a string before fastjson parses it; a parse
            // failure surfaces as an exception to the HTTP library, not as a result.
            return JSON.parseObject(response.body().string(),FilterSalemen.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(FilterSalemen response, int id) {
            // Status 1 yields a non-null list, empty when the server sent none; other statuses or
            // failed requests leave FilterSaleMenI uncalled.
            if(response!=null&& response.getStatus()==1){
                List<FilterSalemen.DataBean> data = response.getData();
                if(data==null){
                    data = new ArrayList<>();
                }
                mFilterSaleMenI.onFilterSaleMenResult(data);
            }
        }
    }
}
