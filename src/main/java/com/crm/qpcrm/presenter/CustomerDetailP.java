/*
 * Loads the detail record for one customer over a time range and passes it to the activity through
 * CustomerDetailActivityI. getCustomerDetail hands a new GetSaleMenDetailCB to CustomerDetailHM.
 * That callback shows a loading dialog before the request, parses the body into
 * CustomerDetailResp, forwards the data on success and hides the dialog afterwards. Unlike the
 * list presenters, this one creates its dialog once and reuses it across requests.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.CustomerDetailActivityI;
import com.crm.qpcrm.manager.http.CustomerDetailHM;
import com.crm.qpcrm.model.customer.CustomerDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CustomerDetailP {

    private CustomerDetailActivityI mCustomerDetailActivityI;
    private Context mContext;
    /**
     * Created by the first request and kept for the presenter's lifetime, so repeated loads show
     * and dismiss the same dialog instance.
     */
    private CustomDialog mLoadingView;

    public CustomerDetailP(CustomerDetailActivityI mCustomerDetailActivityI, Context context) {
        this.mCustomerDetailActivityI = mCustomerDetailActivityI;
        mContext = context;
    }

    public void getCustomerDetail(String userId, String customerId, String startTime, String endTime, String typeScreen) {
        CustomerDetailHM.getCustomerDetail(new GetSaleMenDetailCB(), userId, customerId, startTime, endTime, typeScreen);
    }

    public class GetSaleMenDetailCB extends Callback<CustomerDetailResp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) mLoadingView.dismiss();
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // Reusing the existing dialog means onAfter dismisses the very instance shown here,
            // and no extra dialog is built per request.
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public CustomerDetailResp parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(), CustomerDetailResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(CustomerDetailResp response, int id) {
            // Only status 1 with non-null data reaches the activity; other statuses are ignored,
            // and failed requests are only printed.
            if (response != null && response.getStatus() == 1) {
                CustomerDetailResp.DataBean data = response.getData();
                if (data != null) {
                    mCustomerDetailActivityI.onCustomerDetailResult(data);
                }
            }
        }
    }
}
