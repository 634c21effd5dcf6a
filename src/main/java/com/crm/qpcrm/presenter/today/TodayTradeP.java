package com.crm.qpcrm.presenter.today;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.today.TodayTradeActivityI;
import com.crm.qpcrm.manager.http.today.TodayTradeHM;
import com.crm.qpcrm.model.today.TodayTradeRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads today's trade records for a user in pages and passes each page to the view.
 * getTodayTradeList compares the shared current-page counter with the last known total and
 * requests the current page from TodayTradeHM. GetTodayTradeCB shows and dismisses a loading
 * dialog and parses the reply into TodayTradeRsp. On status 1 it updates the total, delivers the
 * data with the refresh flag and advances the page. A refresh resets both counters to 1, so
 * loading starts over from the first page.
 */
public class TodayTradeP {

    private Context mContext;
    private TodayTradeActivityI mActivityI;
    private CustomDialog mCustomDialog;  //进度条
    /**
     * Advanced only inside a status 1 reply; after an error, the same page is requested again.
     */
    private int mCurrentPage = 1;//当前加载页面
    private int mTotalPage = 1;//总页数
    public TodayTradeP(Context context, TodayTradeActivityI activityI) {
        mActivityI = activityI;
        mContext = context;
    }

    /**
     * 获取今日交易数据
     * @param isRefresh 是否刷新
     */
    public void getTodayTradeList(String userId, boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
            mTotalPage = 1;
        }

        // With a total of 4, the calls send pages 1 to 4. After the fourth reply the counter is 5,
        // and the guard skips every call until a refresh.
        if (mCurrentPage <= mTotalPage) {
            TodayTradeHM.getTodayTradeList(new GetTodayTradeCB(isRefresh), userId, mCurrentPage);
        }
    }

    /*
    *交易信息回调
    */
    public class GetTodayTradeCB extends Callback<TodayTradeRsp> {

        /**
         * Captured per request, so a late reply still reports the flag of the call that made it.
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
            // Replaces any earlier dialog reference; onAfter closes the one stored here, whether
            // the call succeeded or failed.
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public TodayTradeRsp parseNetworkResponse(Response response, int id) throws Exception {
            String jsonStr = response.body().string();

            return JSON.parseObject(jsonStr, TodayTradeRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged: the counters stay as they are and the view receives no
            // callback.
            e.printStackTrace();
        }

        @Override
        public void onResponse(TodayTradeRsp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    // Read from every successful reply, so the point where loading stops follows
                    // the server's latest count.
                    mTotalPage = response.getData().getTotal_page();

                    TodayTradeRsp.DataBean listBean;//今日交易list Bean
                    listBean = response.getData();
                    mActivityI.onGetTradeResult(listBean, mIsRefresh);

                    // A total of 0 also sets it, as the page becomes 2 and the guard blocks
                    // further calls.
                    if (mTotalPage <= mCurrentPage) {
                        mActivityI.setLoadState(4);
                    }
                    mCurrentPage += 1;
                }
            }
        }
    }


}
