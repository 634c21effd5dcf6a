/*
 * Sends a new contact (customer name, contact person, address, mobile) to the server and reports
 * the result to the screen behind CreateContactActivityI. Each createVisit call builds a fresh
 * GetCallBack. That callback shows the presenter's loading dialog before the request, turns the
 * JSON body into CommonRsp, sends status 1 to onCreateVisitSuccess and any other status to
 * onCreateVisitFail, then dismisses the dialog.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.CreateContactActivityI;
import com.crm.qpcrm.manager.http.visit.CreateContactHM;
import com.crm.qpcrm.model.common.CommonRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class CreateContactP {

    private Context mContext;
    /**
     * Created on the first request and reused by later ones, so overlapping requests share one
     * dialog and the first to finish hides it.
     */
    private CustomDialog mLoadingView;
    private CreateContactActivityI mActivityI;

    public CreateContactP(CreateContactActivityI activityI, Context cls) {
        this.mActivityI = activityI;
        this.mContext = cls;
    }

    public void createVisit(String customerName, String contacts, String address, String mobile) {
        CreateContactHM.createContact(new GetCallBack(), customerName, contacts, address, mobile);
    }

    /**
     * A non-static inner class, so it reaches the mLoadingView, mContext and mActivityI of the
     * presenter that created it.
     */
    public class GetCallBack extends Callback<CommonRsp> {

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
        public CommonRsp parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body into one string; an OkHttp body can be consumed only once.
            String result = response.body().string();
            CommonRsp commonRsp = JSON.parseObject(result, CommonRsp.class);
            return commonRsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            // Only a toast is shown here, so the activity gets no callback and keeps whatever
            // state it set before the request.
            ToastUtils.showTextToast(mContext, "保存失败");
        }

        @Override
        public void onResponse(CommonRsp commonRsp, int id) {
            // A null parse result calls neither interface method.
            if (commonRsp != null) {
                if (commonRsp.getStatus() == 1) {
                    mActivityI.onCreateVisitSuccess();
                } else {
                    mActivityI.onCreateVisitFail(commonRsp.getMsg());
                }
            }
        }
    }
}
