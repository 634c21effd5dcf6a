/*
 * Loads the detail of one visited customer and passes it to the fragment view.
 * getVisitCustomerDetail sends the request with a new GetCallBack. That callback shows a loading
 * dialog before the call and parses the JSON body into VisitCustomerDetailRsp. On a status of 1 it
 * passes the customer info and the contact list to the view, and afterwards it dismisses the
 * dialog. The dialog is built once and kept in a field, so later requests reuse it.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.VisitCustomerInfoFragmentI;
import com.crm.qpcrm.manager.http.visit.VisitCustomerDetailHM;
import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拜访客户详情
 */

public class VisitCustomerDetailP {

    private VisitCustomerInfoFragmentI mActivityI;
    private Context mContext;
    /**
     * Built by the first request's onBefore and reused after that. It is null until then, which is
     * why onAfter checks it.
     */
    private CustomDialog mLoadingView;

    public VisitCustomerDetailP(VisitCustomerInfoFragmentI activityI, Context context) {
        this.mActivityI = activityI;
        this.mContext = context;
    }

    public void getVisitCustomerDetail(String customerId, String visitId) {
        VisitCustomerDetailHM.getVisitCustomerDetail(new GetCallBack(), customerId, visitId);
    }

    public class GetCallBack extends Callback<VisitCustomerDetailRsp> {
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
        public VisitCustomerDetailRsp parseNetworkResponse(Response response, int id) throws Exception {

            // The body is read once as a string, logged, then parsed by fastjson, and the parsed
            // object is what onResponse receives.
            String json = response.body().string();
            Log.i("respone", json);
            return JSON.parseObject(json, VisitCustomerDetailRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only printed. The view gets no call, so it keeps whatever it showed
            // before.
            e.printStackTrace();
        }

        @Override
        public void onResponse(VisitCustomerDetailRsp response, int id) {
            if (null != response) {
                // Any status other than 1, or a null data object, leaves the view untouched.
                if (response.getStatus() == 1) {
                    VisitCustomerDetailRsp.DataBean data = response.getData();
                    if (null != data) {
                        VisitCustomerDetailRsp.DataBean.CustomerInfoBean customerInfoBean = data.getCustomerInfo();
                        if (null != customerInfoBean) {
                            mActivityI.showCustomerInfoBean(customerInfoBean);
                        }
                        List<VisitCustomerDetailRsp.DataBean.ContactBean> contactBeanList = data.getContact();
                        // A missing contact array becomes an empty list, so showContactList is
                        // called with a non-null list whenever data exists. Customer info is
                        // simply skipped when it is absent.
                        if (null == contactBeanList) {
                            contactBeanList = new ArrayList<>();
                        }
                        mActivityI.showContactList(contactBeanList);
                    }
                }
            }
        }
    }
}
