/*
 * Loads the user's customers page by page through MyCustomerHM, filtered by name, phone, time
 * range, level, distribution, source and order type, and passes each page to the
 * MyCustomerActivityI. getMyCustomer uses mCurrentPage and mTotalPage to decide whether a request
 * is sent, and the callback updates both after a reply, so the paging state persists in the
 * presenter across calls. A refresh resets both counters to 1 before the check, which always lets
 * the first page go out.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MyCustomerActivityI;
import com.crm.qpcrm.manager.http.MyCustomerHM;
import com.crm.qpcrm.model.customer.CustomerListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyCustomerP {

    private Context mContext;
    private MyCustomerActivityI mMyCustomerActivityI;
    private int mCurrentPage = 1;
    private CustomDialog mCustomDialog;
    /**
     * Starts at 1 so the first request is allowed; replaced by total_page from each successful
     * reply.
     */
    private int mTotalPage = 1;

    public MyCustomerP(Context context, MyCustomerActivityI myCustomerActivityI) {
        this.mMyCustomerActivityI = myCustomerActivityI;
        this.mContext = context;
    }

    public void getMyCustomer(String name, String cellPhone, String startTime, String endTime, int level_id,int distribution_status, int customer_source, int order_type, boolean isrefresh) {
        if (isrefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // After the last page has loaded, mCurrentPage is above mTotalPage and nothing is sent.
        // With total_page 3, pages 1 to 3 load and the fourth call is skipped. The page only moves
        // on when a reply arrives, so two calls made before it ask for the same page.
        if (mCurrentPage <= mTotalPage) {
            MyCustomerHM.getCustomerList(new GetMyCustomerCB(isrefresh), name, cellPhone, startTime, endTime, level_id,distribution_status, customer_source, order_type, mCurrentPage);
        }
    }

    public class GetMyCustomerCB extends Callback<CustomerListResp> {
        /**
         * Passed to the activity with the page so it knows whether the load was a refresh.
         */
        private boolean mIsRefresh;

        public GetMyCustomerCB(boolean isRefresh) {
            this.mIsRefresh = isRefresh;

        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public CustomerListResp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return JSON.parseObject(result, CustomerListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(CustomerListResp response, int id) {
            if (response != null && response.getStatus() == 1) {
                // The total is read from this reply before the last-page check. If it is 0, load
                // state 4 is set, mCurrentPage becomes 2 and later calls are skipped.
                mTotalPage = response.getData().getTotal_page();
                CustomerListResp.DataBean data = response.getData();
                mMyCustomerActivityI.onGetCustomerResult(data, mIsRefresh);
                if (mTotalPage <= mCurrentPage) {
                    // last page reached: stop further loading
                    mMyCustomerActivityI.setLoadState(4);
                }
                // Not reached on error or on a status other than 1, so a retry asks for the same
                // page again.
                mCurrentPage++;
            }
        }
    }

}
