/*
 * Requests all-teams data through AllTeamsHM and passes the parsed result to the AllTeamsActivityI
 * view. getAllTeams hands a new GetTeamsCB to the request along with the filter, paging, date and
 * sort arguments. The callback shows a shared loading dialog before the request and dismisses it
 * afterwards. It parses the body with fastjson into AllTeamsResp and forwards only a non-null
 * DataBean from a status 1 response. Errors are printed, and the view gets no call on failure.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.AllTeamsActivityI;
import com.crm.qpcrm.manager.http.AllTeamsHM;
import com.crm.qpcrm.model.task.AllTeamsResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全部团队Presenter
 */

public class AllTeamsP {
    private AllTeamsActivityI mTeamsActivityI;
    private Context mContext;

    private CustomDialog mLoadingView; // Loading进度条

    public AllTeamsP(AllTeamsActivityI activityI, Context context) {
        this.mTeamsActivityI = activityI;
        this.mContext = context;
    }

    /**
     * 全部团队
     */
    public void getAllTeams(String userId, String name, String startTime, String endTime, int currentPage, int dateType, int sortType) {
        AllTeamsHM.getAllTeams(new GetTeamsCB(), userId, name, startTime, endTime, currentPage, dateType, sortType);
    }

    /**
     * 全部团队数据
     */
    public class GetTeamsCB extends Callback<AllTeamsResp> {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // The dialog is built on the first request and reused after that, so later calls show
            // the same instance instead of creating new ones.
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
        public AllTeamsResp parseNetworkResponse(Response response, int id) throws Exception {
            // An OkHttp response body can be consumed only once, so it is read into a string a
            // single time before parsing.
            String str = response.body().string();
            return JSON.parseObject(str, AllTeamsResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(AllTeamsResp resp, int id) {
            // Only status 1 counts as success. A null response, any other status or null data
            // leaves the view untouched, with no message.
            if (resp != null && resp.getStatus() == 1) {
                AllTeamsResp.DataBean dataBean = resp.getData();
                if (dataBean != null) {
                    mTeamsActivityI.onGetTeamsResult(dataBean);
                }
            }
        }
    }
}
