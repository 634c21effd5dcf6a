/*
 * Fetches a single-item ranking through BandSingleTopHM and passes it to BandSingleTopActivityI.
 * Each call builds a GetBandSingleTopCB that shows a reused loading dialog and parses the body
 * into BandSingleTopResp. For status 1 with data, it calls onBandSingleTopResult with refresh
 * always true. Delivery also depends on mCurrentPage being 1, a value only a refresh call sets. No
 * page number is part of the request, and errors or other statuses reach the view as nothing at
 * all.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandSingleTopActivityI;
import com.crm.qpcrm.manager.http.BandSingleTopHM;
import com.crm.qpcrm.model.bands.BandSingleTopResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 单品top统计
 */

public class BandSingleTopP {
    /**
     * Defaults to 0, so until a refresh call sets it, the check in onResponse fails and results
     * are dropped. Once set to 1, it stays 1 for every later call.
     */
    private int mCurrentPage;
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandSingleTopActivityI mBandSingleTopActivityI;

    public BandSingleTopP(BandSingleTopActivityI activityI, Context context) {
        this.mBandSingleTopActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 获取单品排行
     */
    public void getBandSingleTop(String currentUserId, String userId, String keyword, String startDate, String endDate, int splitType, int state, int dateType, boolean isRefresh) {
        BandSingleTopHM.getBandSingleTop(new GetBandSingleTopCB(), currentUserId, userId, keyword, startDate, endDate, splitType, state, dateType);
        // isRefresh changes only this field; the request is the same either way.
        if (isRefresh) {
            mCurrentPage = 1;
        }
    }

    /**
     * 获取单品排行
     */
    public class GetBandSingleTopCB extends Callback<BandSingleTopResp> {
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
        public BandSingleTopResp parseNetworkResponse(Response response, int id) throws Exception {
            String str = response.body().string();
            return JSON.parseObject(str, BandSingleTopResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandSingleTopResp response, int id) {
            if (response != null && response.getStatus() == 1) {
                BandSingleTopResp.DataBean data = response.getData();
                // Both conditions must hold. A null DataBean or a page value other than 1 skips
                // the view call silently.
                if (data != null && mCurrentPage == 1) {
                    mBandSingleTopActivityI.onBandSingleTopResult(data, true);
                }

            }
        }
    }

}
