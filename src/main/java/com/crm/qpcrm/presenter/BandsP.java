/*
 * Loads the band list through BandsHM and passes the parsed data to BandsActivityI. getBands
 * forwards the user id, title, time range and state, date and sort values with a new GetBandsCB.
 * That callback shows a shared loading dialog before the request and dismisses it afterwards. It
 * parses the body into BandsResp and calls onGetBandsResult only for a status 1 response with
 * data. Errors are printed and not reported to the view.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandsActivityI;
import com.crm.qpcrm.manager.http.BandsHM;
import com.crm.qpcrm.model.bands.BandsResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 圈子Presenter
 */

public class BandsP {
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandsActivityI mBandsActivityI;

    public BandsP(BandsActivityI bandsActivityI, Context context) {
        this.mBandsActivityI = bandsActivityI;
        this.mContext = context;
    }

    /**
     * 获取圈子信息
     */
    public void getBands(String userId, String title, String startTime, String endTime, int state, int dateType, int sortType) {
        BandsHM.getBands(new GetBandsCB(), userId, title, startTime, endTime, state, dateType, sortType);
    }

    /**
     * 获取圈子信息
     */
    public class GetBandsCB extends Callback<BandsResp> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                // Built once on the first request and reused for every later one.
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
        public BandsResp parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the body once, as OkHttp allows, and lets fastjson map it onto BandsResp.
            String str = response.body().string();
            return JSON.parseObject(str, BandsResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BandsResp response, int id) {
            // Only status 1 with non-null data reaches the view; every other outcome is dropped
            // silently.
            if (response != null && response.getStatus() == 1) {
                BandsResp.DataBean data = response.getData();
                if (data != null) {
                    mBandsActivityI.onGetBandsResult(data);
                }
            }
        }
    }

}
