/*
 * Asks MessageCenterHM for the message center list of a user id and hands the parsed data to the
 * MessageCenterActivityI. The inner callback shows a loading dialog around the request and parses
 * the body with fastjson. It forwards data only when the status is 1 and data is present. Failures
 * are only printed, so the activity hears nothing in that case.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MessageCenterActivityI;
import com.crm.qpcrm.manager.http.MessageCenterHM;
import com.crm.qpcrm.model.message.MessageCenterResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MessageCenterP {

    private Context mContext;
    /**
     * Created on the first request and reused by every later one from this presenter.
     */
    private CustomDialog mLoadingView;
    private MessageCenterActivityI mMessageCenterActivityI;

    public MessageCenterP(MessageCenterActivityI messageCenterActivityI, Context context) {
        this.mMessageCenterActivityI = messageCenterActivityI;
        this.mContext = context;
    }


    public void getMessageCenterList(String uid) {
        MessageCenterHM.getMessageCenterList(new MessageCenterCB(), uid);
    }

    public class MessageCenterCB extends Callback<MessageCenterResp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingView != null) {
                mLoadingView.dismiss();
            }
        }


        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            // Shown on each request; onAfter hides it after either outcome.
            mLoadingView.show();
        }

        @Override
        public MessageCenterResp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return JSON.parseObject(result, MessageCenterResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(MessageCenterResp response, int id) {
            if (response != null) {
                // Other statuses and a missing data block are dropped without a call; the flag
                // passed along is always true.
                if (response.getStatus() == 1) {
                    MessageCenterResp.DataBean data = response.getData();
                    if (data != null) {
                        mMessageCenterActivityI.onGetMessageCenterResult(data, true);
                    }
                }
            }
        }
    }

}
