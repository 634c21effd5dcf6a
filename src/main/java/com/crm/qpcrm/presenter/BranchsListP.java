/*
 * Fetches a group list for a saleMenIds string through BranchsListHM and passes it to
 * BranchsListActivityI. getMySaleMenList sends the ids unchanged with a new GetSaleMenListCB. That
 * callback shows a reused loading dialog, parses the body into BranchsListResp, and calls
 * onGetBranchsListResult only for a status 1 response with data. Errors are printed and are not
 * passed to the view.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.BranchsListActivityI;
import com.crm.qpcrm.manager.http.BranchsListHM;
import com.crm.qpcrm.model.branchs.BranchsListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的分组
 */

public class BranchsListP {
    private Context mContext;
    private CustomDialog mLoadingView; // Loading进度条
    private BranchsListActivityI mBranchsListActivityI;

    public BranchsListP(BranchsListActivityI activityI, Context context) {
        this.mBranchsListActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 分组列表数据
     */
    public void getMySaleMenList(String saleMenIds) {
        // The saleMenIds string goes to the request exactly as given; no splitting or checking
        // happens here.
        BranchsListHM.getBranchsList(new GetSaleMenListCB(), saleMenIds);
    }

    /**
     * 获取分组列表
     */
    public class GetSaleMenListCB extends Callback<BranchsListResp> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                // The dialog is created on the first request only and reused afterwards.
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
        public BranchsListResp parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the single-use response body once and maps it onto BranchsListResp with
            // fastjson.
            String str = response.body().string();
            return JSON.parseObject(str, BranchsListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(BranchsListResp response, int id) {
            // Status 1 with non-null data is the only case passed to the view.
            if (response != null && response.getStatus() == 1) {
                BranchsListResp.DataBean data = response.getData();
                if (data != null) {
                    mBranchsListActivityI.onGetBranchsListResult(data);
                }
            }
        }
    }

}
