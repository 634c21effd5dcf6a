/*
 * Fetches the purchase list a page at a time for the given client filter and date range.
 * getPurchaseList requests mCurrentPage via PurchaseHM. GetListCB, an inner class using the
 * presenter's counters and dialog, shows a loading dialog, maps the JSON reply and gives each page
 * to the view. A refresh resets both counters to 1, and later calls keep requesting while
 * mCurrentPage is at most total_page.
 */
package com.crm.qpcrm.presenter.purchase;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.purchase.PurchaseActivityI;
import com.crm.qpcrm.manager.http.purchase.PurchaseHM;
import com.crm.qpcrm.model.purchase.PurchaseRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PurchaseP {
    private Context mContext;
    private PurchaseActivityI mActivityI;
    private CustomDialog mCustomDialog;
    private int mCurrentPage = 1;
    private int mTotalPage = 1;

    public PurchaseP(Context context, PurchaseActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    public void getPurchaseList(String filterClientUserIds , boolean isRefresh, String monthDate, String begin_date,String end_date) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // Example: with total_page 2, pages 1 and 2 are fetched. mCurrentPage then becomes 3, and
        // this check stops further requests.
        if (mCurrentPage <= mTotalPage) {
            PurchaseHM.getPurchaseList(new GetListCB(isRefresh), filterClientUserIds, mCurrentPage, monthDate,begin_date,end_date);
        }
    }

    public class GetListCB extends Callback<PurchaseRsp> {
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
            // Each request replaces the stored dialog with a new one, which onAfter dismisses once
            // the call ends.
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public PurchaseRsp parseNetworkResponse(Response response, int id) throws Exception {
            // Parses the full response body into PurchaseRsp with fastjson.
            return JSON.parseObject(response.body().string(), PurchaseRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only printed. The view is not told, and the page counter is left as it
            // was.
            e.printStackTrace();
        }

        @Override
        public void onResponse(PurchaseRsp response, int id) {
            // Here mCurrentPage advances on any status-1 reply, even when getData is null. In that
            // case mTotalPage is unchanged, so a reply without data still moves paging forward one
            // page.
            if (response != null && response.getStatus() == 1) {
                PurchaseRsp.DataBean bean = response.getData();
                if (bean!=null){
                    mTotalPage = bean.getTotal_page();
                    mActivityI.onGetPurchaseResult(bean, mIsRefresh);
                    // A total_page of 0 also sets load state 4.
                    if(mTotalPage <= mCurrentPage){
                        mActivityI.setLoadState(4);
                    }
                }
                mCurrentPage ++;
            }
        }
    }
}
