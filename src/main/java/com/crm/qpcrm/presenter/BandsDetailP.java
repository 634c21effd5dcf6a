/*
 * Loads one band's detail through BandsDetailHM and passes the result to BandsDetailActivityI.
 * getBandsDetail forwards the band id, title, date range and filter and sort values unchanged,
 * together with a new GetBandsDetailCB. The callback shows a loading dialog that is created once
 * and reused. It parses the body into BandsDetailResp and calls onBandsDetailResult only for a
 * status 1 response with non-null data. Failures are printed, and the view is not told.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandsDetailActivityI;
import com.crm.qpcrm.manager.http.BandsDetailHM;
import com.crm.qpcrm.model.bands.BandsDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 圈子详情Presenter
 */

public class BandsDetailP {
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandsDetailActivityI mBandsDetailActivityI;

    public BandsDetailP(BandsDetailActivityI activityI, Context context) {
        this.mBandsDetailActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 获取圈子详细信息
     */
    public void getBandsDetail(String currentUserId, String bandId, String title, String startDate, String endDate, int splitType, int state, int sortType) {
        BandsDetailHM.getBandsDetail(new GetBandsDetailCB(), currentUserId, bandId, title, startDate, endDate, splitType, state, sortType);
    }

    /**
     * 获取圈子详细信息
     */
    public class GetBandsDetailCB extends Callback<BandsDetailResp> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                // Created on the first request and kept in the presenter, so every later request
                // shows and dismisses the same dialog.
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
        public BandsDetailResp parseNetworkResponse(Response response, int id) throws Exception {
            // The body string can be read only once, so it is read a single time and mapped onto
            // BandsDetailResp by fastjson.
            String str = response.body().string();
            return JSON.parseObject(str, BandsDetailResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandsDetailResp response, int id) {
            // Status 1 means success. A null response, any other status or missing data ends here
            // with no view call and no message.
            if (response != null && response.getStatus() == 1) {
                BandsDetailResp.DataBean data = response.getData();
                if (data != null) {
                    mBandsDetailActivityI.onBandsDetailResult(data);
                }
            }
        }
    }

}
