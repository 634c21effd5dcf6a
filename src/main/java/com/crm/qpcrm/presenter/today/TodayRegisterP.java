/*
 * Fetches today's registered users page by page, with no filters beyond the user id. The current
 * page and the total page count are shared between getTodayRegister and GetTodayRegisterCB. A call
 * is skipped once the current page passes the total, and a refresh sets both back to 1. The
 * callback brackets the request with a loading dialog and parses the JSON reply. On status 1 it
 * gives the data to the view, passes 4 to setLoadState on the last page, and moves to the next
 * page.
 */
package com.crm.qpcrm.presenter.today;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.today.TodayRegisterActivityI;
import com.crm.qpcrm.manager.http.today.TodayRegisterHM;
import com.crm.qpcrm.model.today.TodayRegisterRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class TodayRegisterP {

    private Context mContext;
    private TodayRegisterActivityI mActivityI;
    private CustomDialog mCustomDialog;  //进度条

    /**
     * Only status 1 replies increase this, so a failed page is requested again by the next call.
     */
    private int mCurrentPage = 1;//当前加载页面
    private int mTotalPage = 1;//总页数

    public TodayRegisterP(Context context, TodayRegisterActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取今日注册用户数据
     *
     * @param isRefresh
     */
    public void getTodayRegister(String userId, boolean isRefresh) {
        // Resetting the total together with the page reopens the guard even after the last page
        // was reached.
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }

        // Worked case: total_page 1. The first call sends page 1, the reply triggers
        // setLoadState(4) and the page becomes 2, so the next non-refresh call sends nothing.
        if (mCurrentPage <= mTotalPage) {
            TodayRegisterHM.getTodayRegisterList(new GetTodayRegisterCB(isRefresh), userId, mCurrentPage);
        }
    }

    /*
    *今日注册用户回调
    */
    public class GetTodayRegisterCB extends Callback<TodayRegisterRsp> {

        /**
         * Fixed for the life of this callback, so the view knows whether the result came from a
         * refresh.
         */
        private boolean mIsRefresh;

        public GetTodayRegisterCB(boolean isRefresh) {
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
        public TodayRegisterRsp parseNetworkResponse(Response response, int id) throws Exception {
            // OkHttp lets a response body be read only once, so the string is read once and then
            // mapped onto TodayRegisterRsp.
            String jsonStr = response.body().string();

            return JSON.parseObject(jsonStr, TodayRegisterRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(TodayRegisterRsp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    // The total is updated before the last-page check, so that check compares
                    // against the count in this reply.
                    mTotalPage = response.getData().getTotal_page();

                    TodayRegisterRsp.DataBean listBean;//今日注册用户list Bean
                    listBean = response.getData();
                    mActivityI.onGetRegisterResult(listBean, mIsRefresh);

                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage += 1;
                }
            }
        }
    }


}
