/*
 * Pages through band members via BandMemberListHM and feeds each page to BandMemberListActivityI.
 * mCurrentPage and mTotalPage are shared between getBandMemberList and its callbacks. A call sends
 * the current page. A status 1 response stores the server's total page count, passes on the data
 * with the refresh flag captured at request time, reports the last page through setLoadState(4)
 * and then moves to the next page. A refresh resets to page 1. A call past the last known page
 * sends nothing.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandMemberListActivityI;
import com.crm.qpcrm.manager.http.BandMemberListHM;
import com.crm.qpcrm.model.bands.BandMemberListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 圈子成员Presenter
 */

public class BandMembeListP {
    /**
     * The next page to request, counted from 1. It advances only after a successful response, so
     * after a failed request the next call asks for the same page.
     */
    private int mCurrentPage = 1;
    /**
     * Starts at 1, so the first call always passes the page check. Each successful response
     * replaces it with the server's total.
     */
    private int mTotalPage = 1;
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandMemberListActivityI mActivityI;

    public BandMembeListP(BandMemberListActivityI activityI, Context context) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 获取圈子成员列表
     */
    public void getBandMemberList(String currentUserId, String userId, String keyword, String startTime, String endTime, int state, int dateType, int sortType, boolean isRefresh) {
        // The reset comes before the check, so a refresh can reload after the last page. For
        // example, with a total of 5 and current 6, a refresh sets 1 and 1 <= 5 sends page 1. With
        // a stored total of 0, 1 <= 0 fails and nothing is sent.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        // For example, with a total of 3 and current 4 after the last page, 4 <= 3 fails.
        // Load-more calls then do nothing, and no loading dialog appears.
        if (mCurrentPage <= mTotalPage) {
            BandMemberListHM.getBandMemberList(new GetBandMemberListCB(isRefresh), currentUserId, userId, keyword, startTime, endTime, state, dateType, sortType, mCurrentPage);
        }
    }

    /**
     * 获取圈子成员列表
     */
    public class GetBandMemberListCB extends Callback<BandMemberListResp> {
        /**
         * Captured per request, so the flag given to onBandMemberListResult belongs to the call
         * that started this request and not to a later call.
         */
        private boolean mIsRefresh;

        public GetBandMemberListCB(boolean isRefresh) {
            this.mIsRefresh = isRefresh;
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) {
                mLoadingView.dismiss();
            }
        }

        @Override
        public BandMemberListResp parseNetworkResponse(Response response, int id) throws Exception {
            String str = response.body().string();
            return JSON.parseObject(str, BandMemberListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandMemberListResp response, int id) {
            if (response != null && response.getStatus() == 1) {
                // The total is stored before the data is passed on, so the last-page check below
                // uses this response's count.
                mTotalPage = response.getData().getTotal_page();
                BandMemberListResp.DataBean data = response.getData();
                mActivityI.onBandMemberListResult(data, mIsRefresh);
                // Example: total 3 after loading page 3 sets state 4. With total 0, page 1 also
                // sets state 4, and the next call is blocked because 2 > 0.
                if (mTotalPage <= mCurrentPage) {
                    mActivityI.setLoadState(4); // 已是最后一页
                }
                // Incremented after the last-page check, so that comparison uses the page that was
                // just loaded.
                mCurrentPage++;
            }
        }
    }

}
