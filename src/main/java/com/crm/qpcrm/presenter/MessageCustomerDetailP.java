/*
 * Fetches the detail of one customer for a user id and customer id through MessageCustomerDetailHM
 * and passes it to the MessageCustomerDetailActivityI. Its inner callback keeps one lazily created
 * loading dialog, which is shown before each request and dismissed after it. The callback parses
 * the reply body with fastjson and forwards the data block only when the status is 1 and the block
 * is not null. Errors are printed and otherwise ignored.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MessageCustomerDetailActivityI;
import com.crm.qpcrm.manager.http.MessageCustomerDetailHM;
import com.crm.qpcrm.model.message.MessageCustomerDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MessageCustomerDetailP {

    private Context mContext;
    /**
     * Built once, on the first onBefore, then reused; it is not recreated for later requests.
     */
    private CustomDialog mLoadingView;
    private MessageCustomerDetailActivityI mDetailActivityI;

    public MessageCustomerDetailP(MessageCustomerDetailActivityI detailActivityI, Context context) {
        this.mDetailActivityI = detailActivityI;
        this.mContext = context;
    }


    public void getMessageCustomerDetail(String uid, String customerId) {
        MessageCustomerDetailHM.getMessageCustomerDetail(new MessageCustomerDetailCB(), uid, customerId);
    }

    public class MessageCustomerDetailCB extends Callback<MessageCustomerDetailResp> {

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
            mLoadingView.show();
        }

        @Override
        public MessageCustomerDetailResp parseNetworkResponse(Response response, int id) throws Exception {
            // Reads the whole body as text before fastjson maps it onto the response type.
            String result = response.body().string();
            return JSON.parseObject(result, MessageCustomerDetailResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(MessageCustomerDetailResp response, int id) {
            if (response != null) {
                // Only status 1 counts as success; anything else gives the activity no result.
                if (response.getStatus() == 1) {
                    MessageCustomerDetailResp.DataBean data = response.getData();
                    if (data != null) {
                        mDetailActivityI.onCustomerDetailResult(data);
                    }
                }
            }
        }
    }

}
