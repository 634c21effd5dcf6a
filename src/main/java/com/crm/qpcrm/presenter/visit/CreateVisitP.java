/*
 * Posts a visit record (user id, follower, visit and next-visit times, title, address, content and
 * the customer's int id) and tells the CreateVisitActivityI screen whether the server accepted it.
 * createVisit only starts the request, and each call gets a new GetCallBack to handle the rest.
 * onBefore shows the presenter's loading dialog, parseNetworkResponse turns the JSON body into
 * CommonRsp, onResponse or onError reacts, and onAfter hides the dialog.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.CreateVisitActivityI;
import com.crm.qpcrm.manager.http.visit.CreateVisitHM;
import com.crm.qpcrm.model.common.CommonRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CreateVisitP {

    private Context mContext;
    /**
     * Built with mContext on first use and kept for the presenter's lifetime, so every request
     * shows and hides this same instance.
     */
    private CustomDialog mLoadingView;
    private CreateVisitActivityI mActivityI;

    public CreateVisitP(CreateVisitActivityI activityI, Context cls) {
        this.mActivityI = activityI;
        this.mContext = cls;
    }

    /**
     * The strings reach CreateVisitHM exactly as given; nothing is checked or reformatted here.
     */
    public void createVisit(String appUserId, String follower, String visitTime, String title, String nextTime, String address, String content, int customerCId) {
        CreateVisitHM.createVisit(new GetCallBack(), appUserId, follower, visitTime, title, nextTime, address, content, customerCId);
    }

    public class GetCallBack extends Callback<CommonRsp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            // The null check covers a presenter whose onBefore never ran, so no dialog exists yet.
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
        public CommonRsp parseNetworkResponse(Response response, int id) throws Exception {
            // fastjson maps the JSON field names onto CommonRsp; onResponse reads only status and
            // msg from it.
            String result = response.body().string();
            CommonRsp commonRsp = JSON.parseObject(result, CommonRsp.class);
            return commonRsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            ToastUtils.showTextToast(mContext, "保存失败");
        }

        @Override
        public void onResponse(CommonRsp commonRsp, int id) {
            // A null result reaches neither activity method and leaves the screen as it was.
            if (commonRsp != null) {
                // Status 1 is success; anything else passes the server message to
                // onCreateVisitFail. onError only tells the user, so the activity receives no
                // callback on a network failure.
                if (commonRsp.getStatus() == 1) {
                    mActivityI.onCreateVisitSuccess();
                } else {
                    mActivityI.onCreateVisitFail(commonRsp.getMsg());
                }
            }
        }
    }
}
