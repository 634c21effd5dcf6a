/*
 * Loads a good's trade records through GoodTradeListHM and passes them to
 * BandGoodTradeListActivityI. Each call to getGoodTradeList sends one request with a new callback.
 * That callback shows a shared loading dialog and parses the body into GoodTradeListResp. For a
 * status 1 response with data, it calls onTradeListResult with the refresh flag always true.
 * mCurrentPage is the only state shared between the caller and the callback, and it is never sent
 * with the request.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BandGoodTradeListActivityI;
import com.crm.qpcrm.manager.http.GoodTradeListHM;
import com.crm.qpcrm.model.goods.GoodTradeListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class BandGoodTradeListP {
    /**
     * Starts at 0 and is set to 1 only by a call with isRefresh true, and nothing else changes it.
     * onResponse passes data on only while the value is 1, so results arriving before any refresh
     * call are dropped.
     */
    private int mCurrentPage;
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BandGoodTradeListActivityI mActivityI;

    public BandGoodTradeListP(BandGoodTradeListActivityI activityI, Context context) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 获取商品交易记录列表
     */
    public void getGoodTradeList(String goodId, int splitType, String date1, String date2, String type, boolean isRefresh) {
        GoodTradeListHM.getGoodTradeList(new GetGoodTradeListCB(), goodId, splitType, date1, date2, type);
        // isRefresh affects only this field; the request itself has the same arguments either way.
        if (isRefresh) {
            mCurrentPage = 1;
        }
    }

    /**
     * 获取商品交易记录列表
     */
    public class GetGoodTradeListCB extends Callback<GoodTradeListResp> {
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
        public GoodTradeListResp parseNetworkResponse(Response response, int id) throws Exception {
            String str = response.body().string();
            return JSON.parseObject(str, GoodTradeListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(GoodTradeListResp response, int id) {
            if (response != null && response.getStatus() == 1) {
                GoodTradeListResp.DataBean data = response.getData();
                // The second argument is always true here, whatever isRefresh was on the call.
                if (data != null && mCurrentPage == 1) {
                    mActivityI.onTradeListResult(data, true);
                }
            }
        }
    }

}
