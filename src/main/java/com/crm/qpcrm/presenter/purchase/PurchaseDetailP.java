/*
 * Loads purchase detail records for one filter user and material, page by page. getPurchaseDetail
 * requests mCurrentPage through PurchaseDetailHM. GetListCB shares the presenter's counters and
 * dialog: it shows a loading dialog, maps the JSON reply, and passes each page's data to the view
 * with the refresh flag. Refreshing restarts at page 1, and later calls continue while
 * mCurrentPage does not exceed total_page.
 */
package com.crm.qpcrm.presenter.purchase;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.purchase.PurchaseDetailActivityI;
import com.crm.qpcrm.manager.http.purchase.PurchaseDetailHM;
import com.crm.qpcrm.model.purchase.PurchaseDetailRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class PurchaseDetailP {
    private Context mContext;
    private PurchaseDetailActivityI mActivityI;
    private CustomDialog mCustomDialog;
    private int mCurrentPage = 1;
    /**
     * Starts at 1 so that the first non-refresh call still requests page 1. Each accepted response
     * replaces it with its total_page.
     */
    private int mTotalPage = 1;

    public PurchaseDetailP(Context context, PurchaseDetailActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    public void getPurchaseDetail(String filterUserId ,boolean isRefresh, String materialId, String monthDate,String begin_date,String end_date) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // Example: after a refresh, page 1 is sent. A reply with total_page 0 sets load state 4
        // and moves mCurrentPage to 2, so further calls send nothing until the next refresh.
        if (mCurrentPage <= mTotalPage) {
            PurchaseDetailHM.getPurchaseDetail(new GetListCB(isRefresh), filterUserId ,materialId,mCurrentPage,monthDate,begin_date,end_date);
        }
    }

    public class GetListCB extends Callback<PurchaseDetailRsp> {
        private boolean mIsRefresh;

        public GetListCB(boolean isRefresh) {
            mIsRefresh = isRefresh;
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            // Dismisses the dialog created in onBefore. The null check covers the field never
            // having been set.
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public PurchaseDetailRsp parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as a string and maps it onto PurchaseDetailRsp with fastjson.
            return JSON.parseObject(response.body().string(), PurchaseDetailRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Errors are only logged. The view gets no callback and mCurrentPage stays put, so the
            // next call retries the same page.
            e.printStackTrace();
        }

        @Override
        public void onResponse(PurchaseDetailRsp response, int id) {
            if (response != null && response.getStatus() == 1) {
                PurchaseDetailRsp.DataBean bean = response.getData();
                if (bean!=null){
                    mTotalPage = bean.getTotal_page();
                    mActivityI.onGetPurchaseResult(bean, mIsRefresh);
                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage ++;
                }
            }
        }
    }
}
