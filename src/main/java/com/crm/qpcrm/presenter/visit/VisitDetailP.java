/*
 * Fetches the detail of one visit for a given visit and user and passes it to the detail activity.
 * getVisitDetail sends the request with a new GetCallBack. Its onBefore shows a loading dialog
 * that is built on first use and kept in a field, and onAfter dismisses it. parseNetworkResponse
 * turns the JSON body into VisitDetailRsp. On status 1, the visit info and the record list are
 * passed to the view.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.VisitDetailActivityI;
import com.crm.qpcrm.manager.http.visit.VisitDetailHM;
import com.crm.qpcrm.model.visit.VisitDetailRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拜访详情
 */

public class VisitDetailP {
    private VisitDetailActivityI mActivityI;
    private Context mContext;
    /**
     * Shared by every GetCallBack this presenter creates. It is created only by the first
     * onBefore, so it stays null until a request has started.
     */
    private CustomDialog mLoadingView;

    public VisitDetailP(VisitDetailActivityI activityI, Context context) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    public void getVisitDetail(String visitId, String userId) {
        VisitDetailHM.getVisitDetail(new GetCallBack(), visitId, userId);
    }

    public class GetCallBack extends Callback<VisitDetailRsp> {
        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (null != mLoadingView) {
                mLoadingView.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (null == mLoadingView) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public VisitDetailRsp parseNetworkResponse(Response response, int id) throws Exception {

            // The body string is read once here. The same text is logged and then parsed into the
            // response object that onResponse receives.
            String json = response.body().string();
            Log.i("respone", json);
            return JSON.parseObject(json, VisitDetailRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Errors are only printed. Neither the view nor the user is told.
            e.printStackTrace();
        }

        @Override
        public void onResponse(VisitDetailRsp response, int id) {
            if (null != response) {
                // Any status other than 1, or a null data object, leaves the view unchanged.
                if (response.getStatus() == 1) {
                    VisitDetailRsp.DataBean data = response.getData();
                    if (null != data) {
                        VisitDetailRsp.DataBean.VisitInfoBean visitInfoBean = data.getVisitInfo();
                        if (null != visitInfoBean) {
                            mActivityI.showVisitInfo(visitInfoBean);
                        }
                        List<VisitRecondBean> list = data.getRecord();
                        // A null record array becomes an empty list, so showVisitRecondList is
                        // always called with a non-null list when data exists. Visit info is
                        // skipped when it is null.
                        if (null == list) {
                            list = new ArrayList<>();
                        }
                        mActivityI.showVisitRecondList(list);
                    }
                }
            }
        }
    }

}
