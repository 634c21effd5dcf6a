/*
 * Loads team orders one page at a time with date, keyword and status filters. getTeamOrderList and
 * GetTeamOrderCB share two counters: the next page to request and the server's total page count. A
 * call sends a request only while pages remain, and a refresh first resets both counters to 1. The
 * callback shows a loading dialog around the request and parses the JSON body. On status 1 it
 * stores the new total, hands the data to the view with the refresh flag and then moves to the
 * next page.
 */
package com.crm.qpcrm.presenter.team;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.team.TeamOrderListActivityI;
import com.crm.qpcrm.manager.http.team.TeamOrderListHM;
import com.crm.qpcrm.model.team.TeamOrderListRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 团队订单ListPresenter
 */
public class TeamOrderListP {

    private TeamOrderListActivityI mActivityI;
    private CustomDialog mCustomDialog;
    private Context mContext;
    /**
     * Moves forward only on a status 1 reply, so after an error the next call asks for the same
     * page again.
     */
    private int mCurrentPage = 1;//当前加载页面
    private int mTotalPage = 1;//总页数

    public TeamOrderListP(Context context, TeamOrderListActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取团队订单交易数据
     *
     * @param startTime      选择开始时间
     * @param endTime        选择结束时间
     * @param searchKeyword  搜索的字段
     * @param isRefresh      是否刷新
     * @param orderStatus    订单状态
     */
    public void getTeamOrderList(String userId, boolean isRefresh, String startTime, String endTime, String searchKeyword, String orderStatus) {
        // With both counters at 1, the guard lets the first page through before any total is
        // known.
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }

        // With total_page 3, successive calls request pages 1, 2 and 3. The counter then reads 4,
        // so later calls send nothing until a refresh.
        if (mCurrentPage <= mTotalPage) {
            // The page number is passed after startTime, matching the parameter order of
            // TeamOrderListHM.
            TeamOrderListHM.getTeamOrderList(new GetTeamOrderCB(isRefresh), userId, startTime, mCurrentPage, endTime, searchKeyword, orderStatus);
        }
    }

    /*
     *团队订单回调
     */
    public class GetTeamOrderCB extends Callback<TeamOrderListRsp> {

        /**
         * Each request gets its own callback with its own flag, so the view can tell a refresh
         * result from a following page.
         */
        private boolean mIsRefresh;

        public GetTeamOrderCB(boolean isRefresh) {
            mIsRefresh = isRefresh;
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
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public TeamOrderListRsp parseNetworkResponse(Response response, int id) throws Exception {
            String jsonStr = response.body().string();

            return JSON.parseObject(jsonStr, TeamOrderListRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(TeamOrderListRsp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    // The total is re-read from every successful reply, so the stopping point
                    // follows the latest count from the server.
                    mTotalPage = response.getData().getTotal_page();

                    TeamOrderListRsp.DataBean listBean;//团队订单list Bean
                    listBean = response.getData();
                    mActivityI.onGetOrderResult(listBean, mIsRefresh);

                    // 4 is passed only after the last page; a total of 0 passes it on page 1.
                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage += 1;
                }
            }
        }
    }

}
