/*
 * Loads one user's visits for a date given as year, month and day, together with a StatBean list
 * for the month view. A single reply feeds three calls on MyVisitActivityI: showMonthState gets
 * the statistics, then showVisitList and showVisitListCount get the visit list and its count. A
 * loading dialog kept in the presenter is shown before each request and dismissed after it.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.MyVisitActivityI;
import com.crm.qpcrm.manager.http.visit.MyVisitHM;
import com.crm.qpcrm.model.visit.MyVisitListBean;
import com.crm.qpcrm.model.visit.MyVisitListRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.elrolin.calendar.widget.calendar.StatBean;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyVisitP {

    private Context mContext;
    private CustomDialog mLoadingView;
    /**
     * The page number sent with each request; a refresh sets it back to 1.
     */
    private int mCurPage = 1;
    /**
     * Ten visits per page.
     */
    private final int PAGE_SIZE = 10;
    private MyVisitActivityI mActivityI;

    public MyVisitP(MyVisitActivityI activityI, Context cls) {
        this.mActivityI = activityI;
        this.mContext = cls;
    }

    public void getMyVisitList(String appUserId, int year, int month, int day, boolean refresh) {
        if (refresh) {
            mCurPage = 1;
        }
        // Only the month is logged, before the call; year and day pass through unchanged.
        Log.i("CalendarUtils", "requst month" + month);
        // The argument order here is user, page, size, then year, month, day, which is not the
        // order of this method's own parameters.
        MyVisitHM.getMyVisitList(new GetCallBack(), appUserId, mCurPage, PAGE_SIZE, year, month, day);
    }

    public class GetCallBack extends Callback<MyVisitListRsp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) mLoadingView.dismiss();

        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public MyVisitListRsp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("respone", result);
            MyVisitListRsp myVisitListRsp = JSON.parseObject(result, MyVisitListRsp.class);
            return myVisitListRsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged; the calendar and the list keep their previous contents.
            e.printStackTrace();
        }

        @Override
        public void onResponse(MyVisitListRsp myVisitListRsp, int id) {
            if (myVisitListRsp != null) {
                if (myVisitListRsp.getStatus() == 1) {
                    MyVisitListRsp.DataBean dataBean = myVisitListRsp.getData();
                    // A status-1 reply with no data leaves both the month state and the list
                    // untouched.
                    if (dataBean == null) return;
                    List<StatBean> statBeans = dataBean.getStat();
                    // Null stats become an empty list, so showMonthState runs with a non-null list
                    // even when there are no visits.
                    if (statBeans == null) {
                        statBeans = new ArrayList<>();
                    }
                    mActivityI.showMonthState(statBeans);

                    MyVisitListRsp.DataBean.VisitsBean visitsBean = dataBean.getVisits();
                    // Without a visits block, showVisitList and showVisitListCount are both
                    // skipped, while the month state above has already been updated.
                    if (visitsBean != null) {
                        List<MyVisitListBean> myVisitListBeans = visitsBean.getList();
                        if (myVisitListBeans == null) {
                            myVisitListBeans = new ArrayList<MyVisitListBean>();
                        }
                        mActivityI.showVisitList(myVisitListBeans);
                        // The count comes from the server's count field, not from the size of the
                        // list passed just before.
                        mActivityI.showVisitListCount(visitsBean.getCount());
                    }
                }
            }
        }
    }
}
