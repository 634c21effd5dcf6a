/*
 * Loads visit-plan suggestions page by page for a title and date range and passes each page to the
 * activity. getVisitDetailList keeps the current page and the total page count in fields. A
 * refresh resets both to 1, and a request is sent only while the current page does not exceed the
 * total. GetResultCB shows a loading dialog during the call. On status 1 it stores the server's
 * page count, delivers the list with the refresh flag, marks the last page and advances the page
 * counter.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.VisitSuggestDetailActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.manager.http.visit.VisitSuggestDetailHM;
import com.crm.qpcrm.model.visit.VisitSuggestDetailRsp;
import com.crm.qpcrm.model.visit.VisitSuggestListBean;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拜访计划建议详情
 */

public class VisitSuggestDetailP {
    /**
     * Next page to request, counting from 1. It advances only after a successful response, so a
     * failed or non-success load retries the same page.
     */
    private int mCurrentPage = 1;
    /**
     * Page count last reported by the server. It starts at 1 so that the first request is always
     * sent.
     */
    private int mTotalPage = 1;
    private Context mContext;
    private VisitSuggestDetailActivityI mActivityI;
    private CustomDialog mCustomDialog;

    public VisitSuggestDetailP(Context context, VisitSuggestDetailActivityI activityI) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    public void getVisitDetailList(String title, String beginDate, String endDate, boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }
        // Example: the server reports 3 pages. After pages 1, 2 and 3 have loaded, the counter is
        // 4, the check 4 <= 3 fails, and further calls do nothing until a refresh. Since nothing
        // is sent, no dialog appears either.
        if (mCurrentPage <= mTotalPage)
            VisitSuggestDetailHM.getVisitSuggestDetail(new GetResultCB(isRefresh), PreferencesManager.getInstance().getUserId(), title, beginDate, endDate, mCurrentPage);
    }

    public class GetResultCB extends Callback<VisitSuggestDetailRsp> {

        /**
         * Stored per request, so the flag given to showVisitList matches the call that started
         * this request.
         */
        private boolean mIsRefresh;

        public GetResultCB(boolean isRefresh) {
            this.mIsRefresh = isRefresh;
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mCustomDialog != null)
                mCustomDialog.dismiss();
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // Each request builds a new dialog. Any earlier one is dismissed first, and the field
            // keeps only the latest one for onAfter to dismiss.
            if (mCustomDialog != null)
                mCustomDialog.dismiss();
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public VisitSuggestDetailRsp parseNetworkResponse(Response response, int id) throws Exception {
            String json = response.body().string();
            Log.i("visit", json);
            return JSON.parseObject(json, VisitSuggestDetailRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The page counter and total are left as they were, so the next call requests the same
            // page again.
            e.printStackTrace();
        }

        @Override
        public void onResponse(VisitSuggestDetailRsp response, int id) {
            if (null != response && response.getStatus() == 1) {
                mTotalPage = response.getTotalPage();
                List<VisitSuggestListBean> visitList = response.getData();
                if (null == visitList) {
                    visitList = new ArrayList<>();
                }
                mActivityI.showVisitList(visitList, mIsRefresh);
                // The last page is checked before the increment. If the server reports 0 pages, the
                // last-page state is set as well, and further loads stop.
                if (mTotalPage <= mCurrentPage) {
                    // 已到最后一页，无更多数据
                    mActivityI.setLoadState(4);
                }
                mCurrentPage++;
            }
        }
    }
}
