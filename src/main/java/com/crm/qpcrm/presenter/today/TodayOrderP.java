/*
 * Pages through today's orders for a view, with time, keyword and order-status filters.
 * getTodayOrderList checks the shared page counters and asks TodayOrderHM for the current page.
 * GetTodayTradeCB wraps the request in a loading dialog and parses the reply into TodayOrderRsp.
 * On status 1 it passes the data and refresh flag to the view and advances the page. A refresh
 * resets paging to page 1 of 1 before the guard runs.
 */
package com.crm.qpcrm.presenter.today;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.today.TodayOrderActivityI;
import com.crm.qpcrm.manager.http.today.TodayOrderHM;
import com.crm.qpcrm.model.today.TodayOrderRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class TodayOrderP {

    private Context mContext;
    private TodayOrderActivityI mActivityI;
    private CustomDialog mCustomDialog;  //进度条

    /**
     * Advances only after a successful reply, so an error or a non-1 status leaves the same page
     * to be fetched again.
     */
    private int mCurrentPage = 1;//当前加载页面
    private int mTotalPage = 1;//总页数


    public TodayOrderP(Context context, TodayOrderActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取今日订单交易数据
     * @param isRefresh
     */
    public void getTodayOrderList(String userId, boolean isRefresh, String startTime, String endTime, String searchKeyword, String orderStatus) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }

        // For example, with a total of 2 the calls fetch pages 1 and 2. At that point
        // setLoadState(4) fires and the counter reaches 3, which blocks further requests.
        if (mCurrentPage <= mTotalPage) {
            // Unlike the team list, the page number here goes right after userId, ahead of the
            // time filters.
            TodayOrderHM.getTodayOrderList(new GetTodayTradeCB(isRefresh), userId, mCurrentPage, startTime, endTime, searchKeyword, orderStatus);
        }
    }

    /*
   *今日订单回调
   */
    public class GetTodayTradeCB extends Callback<TodayOrderRsp> {

        /**
         * Copied at construction so each response reports the flag of the call that started it.
         */
        private boolean mIsRefresh;

        public GetTodayTradeCB(boolean isRefresh) {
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
            // A new dialog is created for every request; onAfter dismisses whichever one the field
            // holds at that time.
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public TodayOrderRsp parseNetworkResponse(Response response, int id) throws Exception {
            String jsonStr = response.body().string();

            return JSON.parseObject(jsonStr, TodayOrderRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(TodayOrderRsp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    // The total from the latest reply replaces the earlier one, and it is read
                    // before the last-page check below.
                    mTotalPage = response.getData().getTotal_page();

                    TodayOrderRsp.DataBean listBean;//今日订单list Bean
                    listBean = response.getData();
                    mActivityI.onGetOrderResult(listBean, mIsRefresh);

                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage += 1;
                }
            }
        }
    }


}
