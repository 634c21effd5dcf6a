/*
 * Fetches band ranking data through BandTopHM and passes it to BandTopActivityI. getBandsTop
 * forwards the user ids, title, date range and split, state and sort values unchanged with a new
 * GetBandTopCB. The callback shows a loading dialog that is created on first use and reused. It
 * parses the body into BandTopResp and calls onBandTopResult only for a status 1 response with
 * data. Network errors are printed, and the view gets no call.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandTopActivityI;
import com.crm.qpcrm.manager.http.BandTopHM;
import com.crm.qpcrm.model.bands.BandTopResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 圈子排行
 */

public class BandsTopP {
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandTopActivityI mBandTopActivityI;

    public BandsTopP(BandTopActivityI activityI, Context context) {
        this.mBandTopActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 获取圈子排行信息
     */
    public void getBandsTop(String currentUserId, String userId, String title, String startDate, String endDate, int splitType, int state, int sortType) {
        BandTopHM.getBandsTop(new GetBandTopCB(), currentUserId, userId, title, startDate, endDate, splitType, state, sortType);
    }

    /**
     * 获取圈子排行信息
     */
    public class GetBandTopCB extends Callback<BandTopResp> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                // Created on the first request and kept, so overlapping requests share one dialog,
                // and the first request to finish dismisses it.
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
        public BandTopResp parseNetworkResponse(Response response, int id) throws Exception {
            // The body is consumed once here and parsed into BandTopResp; a malformed body throws
            // from this method instead of returning null.
            String str = response.body().string();
            return JSON.parseObject(str, BandTopResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandTopResp response, int id) {
            // A null response, a status other than 1 or null data leaves the view without any
            // call.
            if (response != null && response.getStatus() == 1) {
                BandTopResp.DataBean data = response.getData();
                if (data != null) {
                    mBandTopActivityI.onBandTopResult(data);
                }
            }
        }
    }

}
