/*
 * Fetches one page of business data for a user and time range and hands the parsed data to the
 * fragment through BusinessFragmentI. getBusiness passes a new GetBusinessCB to BusinessHM. That
 * callback shows a loading dialog before the request, parses the JSON body into BusinessResp,
 * forwards the data on success and dismisses the dialog afterwards. The dialog lives in the shared
 * mCustomDialog field, so onAfter dismisses whichever dialog was created most recently.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BusinessFragmentI;
import com.crm.qpcrm.manager.http.BusinessHM;
import com.crm.qpcrm.model.business.BusinessResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BusinessP {

    private Context mContext;
    private BusinessFragmentI mBusinessFragmentI;
    private CustomDialog mCustomDialog;
    public BusinessP(Context mContext,BusinessFragmentI mBusinessFragmentI) {
        this.mBusinessFragmentI = mBusinessFragmentI;
        this.mContext = mContext;
    }

    /**
     * Each call builds its own callback, so every request runs its own hooks; currentPage, pageRow
     * and sortType are forwarded unchanged for the server to page and order the results.
     */
    public void getBusiness(String userId, String startTime, String endTime, String typeScreen, int currentPage, int pageRow, int sortType){
        BusinessHM.getBusiness(new GetBusinessCB(),userId,startTime,endTime,typeScreen,currentPage,pageRow,sortType);
    }

    public class GetBusinessCB extends Callback<BusinessResp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if(mCustomDialog!=null)mCustomDialog.dismiss();
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public BusinessResp parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(),BusinessResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BusinessResp response, int id) {
            // Only status 1 with non-null data reaches the fragment; another status, a null body
            // or a failed request leaves the view untouched, and errors are only printed.
            if(response!=null&&response.getStatus()==1){
                BusinessResp.DataBeanXX data = response.getData();
                if( data!=null){
                    mBusinessFragmentI.onBusinessResult(data);
                }
            }
        }
    }
}
