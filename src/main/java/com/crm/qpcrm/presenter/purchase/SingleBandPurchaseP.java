/*
 * Pages through purchases of one brand material for the given client filter and date range.
 * getSingleBandPurchaseList sends the current page number through SingleBandPurchaseHM. GetListCB,
 * an inner class sharing the presenter's fields, shows a loading dialog during the call. It then
 * parses the JSON reply and forwards each page's data, with the refresh flag, to the view.
 * Refreshing resets paging to page 1, and otherwise calls stop once total_page has been fetched.
 */
package com.crm.qpcrm.presenter.purchase;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.purchase.SingleBandPurchaseActivityI;
import com.crm.qpcrm.manager.http.purchase.SingleBandPurchaseHM;
import com.crm.qpcrm.model.purchase.SingleBandPurchaseRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SingleBandPurchaseP {
    private Context mContext;
    private SingleBandPurchaseActivityI mActivityI;
    private CustomDialog mCustomDialog;
    /**
     * Next page to request, counted from 1. It advances only after an accepted reply with data.
     */
    private int mCurrentPage = 1;
    /**
     * Starts at 1 so that page 1 can be requested. It is then taken from each reply's total_page.
     */
    private int mTotalPage = 1;

    public SingleBandPurchaseP(Context context, SingleBandPurchaseActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取单个品牌采购列表
     */
    public void getSingleBandPurchaseList(String filterClientUserIds, boolean isRefresh, String materialId, String monthDate, String begin_date, String end_date) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // Example: with total_page 1, page 1 is fetched and mCurrentPage becomes 2. Later
        // non-refresh calls then return without a request.
        if (mCurrentPage <= mTotalPage) {
            SingleBandPurchaseHM.getSingleBandPurchaseList(new GetListCB(isRefresh), filterClientUserIds, materialId, mCurrentPage, monthDate,
                    begin_date, end_date);
        }
    }

    /**
     * mIsRefresh is captured per request and passed to the view with that request's page.
     */
    public class GetListCB extends Callback<SingleBandPurchaseRsp> {
        private boolean mIsRefresh;

        public GetListCB(boolean isRefresh) {
            mIsRefresh = isRefresh;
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
            // The dialog is stored in the presenter field so that onAfter can dismiss it.
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public SingleBandPurchaseRsp parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(), SingleBandPurchaseRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged. No view callback is made, and the page number is not advanced.
            e.printStackTrace();
        }

        @Override
        public void onResponse(SingleBandPurchaseRsp response, int id) {
            // Replies without status 1, or with null data, are ignored and leave paging state
            // untouched.
            if (response != null && response.getStatus() == 1) {
                SingleBandPurchaseRsp.DataBeanX bean = response.getData();
                if (bean != null) {
                    mTotalPage = bean.getTotal_page();
                    mActivityI.onGetBandAllPurchaseResult(bean, mIsRefresh);
                    // Load state 4 is set only when the page just received reaches total_page.
                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    // Incremented after the view is notified, so the next call requests the
                    // following page.
                    mCurrentPage++;
                }
            }
        }
    }
}
