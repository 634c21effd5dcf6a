/*
 * Fetches the follow-up details for one customer and splits the single reply into three view
 * updates on FollowInfoFragmentI: customer info, the next planned visit, and past visit records.
 * There is no paging; one call returns everything for that customer. The callback shows the shared
 * loading dialog before each request and hides it after. A failed request or a non-success status
 * changes nothing on screen.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.FollowInfoFragmentI;
import com.crm.qpcrm.manager.http.visit.FollowInfoHM;
import com.crm.qpcrm.model.visit.FollowInfoRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class FollowInfoP {

    private Context mContext;
    /**
     * Created lazily on the first request and reused afterwards.
     */
    private CustomDialog mLoadingView;
    private FollowInfoFragmentI mFragmentI;

    public FollowInfoP(FollowInfoFragmentI fragmentI, Context cls) {
        this.mFragmentI = fragmentI;
        this.mContext = cls;
    }

    public void getFollowInfo(String appUserId, String customerId) {
        FollowInfoHM.getVisitFollowInfo(new GetCallBack(), appUserId, customerId);
    }

    public class GetCallBack extends Callback<FollowInfoRsp> {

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
        public FollowInfoRsp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            // Logs the raw body under the "respone follow" tag before it is parsed.
            Log.i("respone follow", result);
            FollowInfoRsp rsp = JSON.parseObject(result, FollowInfoRsp.class);
            return rsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only logged; the fragment keeps whatever it showed before.
            e.printStackTrace();
        }

        @Override
        public void onResponse(FollowInfoRsp rsp, int id) {
            if (rsp != null) {
                // Any other status is dropped with no toast and no view call.
                if (rsp.getStatus() == 1) {
                    FollowInfoRsp.DataBean dataBean = rsp.getData();
                    // With status 1 but no data, none of the view methods below is called.
                    if (dataBean == null) return;
                    FollowInfoRsp.DataBean.CustomerInfoBean infoBean = dataBean.getCustomerInfo();
                    // Missing customer info is skipped without notice, unlike the next visit,
                    // which has its own empty callback.
                    if (infoBean != null) {
                        mFragmentI.showCustomerInfo(infoBean);
                    }
                    FollowInfoRsp.DataBean.NextVisitBean nextVisitBean = dataBean.getNextVisit();
                    // Exactly one of showNextVisit or emptyNextVisit runs, so the view is always
                    // told whether a next visit exists.
                    if (nextVisitBean != null) {
                        mFragmentI.showNextVisit(nextVisitBean);
                    } else {
                        mFragmentI.emptyNextVisit();
                    }

                    List<VisitRecondBean> list = dataBean.getRecord();
                    // A missing record list becomes an empty one, so on this path showRecondList
                    // never receives null.
                    if (list == null) {
                        list = new ArrayList<VisitRecondBean>();
                    }
                    mFragmentI.showRecondList(list);

                }
            }
        }
    }
}
