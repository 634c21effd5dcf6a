/*
 * Pages through the all-brand purchase list. getAllBandPurchaseList asks AllBandPurchaseHM for
 * page mCurrentPage and passes a GetListCB. That callback shows and hides a loading dialog, parses
 * the JSON reply, hands each page to the view and updates the page counters it shares with the
 * presenter. A refresh restarts at page 1, and later calls fetch the next page until total_page is
 * passed.
 */
package com.crm.qpcrm.presenter.purchase;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.purchase.AllBandPurchaseActivityI;
import com.crm.qpcrm.manager.http.purchase.AllBandPurchaseHM;
import com.crm.qpcrm.model.purchase.BandPurchaseListRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class AllBandPurchaseP {
    private Context mContext;
    private AllBandPurchaseActivityI mActivityI;
    private CustomDialog mCustomDialog;
    /**
     * 1-based page to request next. It moves only in onResponse, so a failed or rejected request
     * leaves it unchanged and the next call asks for the same page again.
     */
    private int mCurrentPage = 1;
    private int mTotalPage = 1;

    public AllBandPurchaseP(Context context, AllBandPurchaseActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取所有品牌采购列表
     */
    public void getAllBandPurchaseList(String filterClientUserIds, boolean isRefresh, String monthDate, String begin_date,String end_date) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // With total_page 3, successive calls request pages 1, 2 and 3. After page 3 arrives
        // mCurrentPage is 4, and later non-refresh calls send nothing.
        if (mCurrentPage <= mTotalPage) {
            AllBandPurchaseHM.getAllBandPurchaseList(new GetListCB(isRefresh), filterClientUserIds, mCurrentPage, monthDate,
                    begin_date,end_date);
        }
    }

    /**
     * Inner class, so it reads and writes the presenter's counters and dialog. mIsRefresh is
     * handed to the view along with each page.
     */
    public class GetListCB extends Callback<BandPurchaseListRsp> {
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
            // A new dialog is made per request and kept in the shared field, which onAfter
            // dismisses.
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public BandPurchaseListRsp parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(), BandPurchaseListRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandPurchaseListRsp response, int id) {
            // A reply without status 1 or without data changes nothing, including the paging
            // state.
            if (response != null && response.getStatus() == 1) {
                BandPurchaseListRsp.DataBeanX bean = response.getData();
                if (bean!=null){
                    mTotalPage = bean.getTotal_page();
                    mActivityI.onGetBandAllPurchaseResult(bean, mIsRefresh);
                    if(mTotalPage <= mCurrentPage){
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage ++;
                }
            }
        }
    }
}
