/*
 * Requests the order entries of the message list for a user id through MessageOrderListHM, using a
 * page number and a page size of 10, and hands the data to the MessageOrderListActivityI. The
 * inner callback shows a reused loading dialog before the request and hides it afterwards. It
 * parses the body with fastjson and forwards the data block only when the status is 1 and the
 * block is present. Errors only print a stack trace.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MessageOrderListActivityI;
import com.crm.qpcrm.manager.http.MessageOrderListHM;
import com.crm.qpcrm.model.message.MessageOrderListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MessageOrderListP {

    private Context mContext;
    /**
     * Never advanced in this class, so each call requests page 1.
     */
    private int mCurPage = 1;
    private final int PAGE_SIZE = 10;
    private MessageOrderListActivityI mMessageOrderListActivityI;
    private CustomDialog mLoadingView;

    public MessageOrderListP(MessageOrderListActivityI messageOrderListActivityI, Context context) {
        this.mMessageOrderListActivityI = messageOrderListActivityI;
        this.mContext = context;
    }


    public void getMessageOrderList(String uid) {
        MessageOrderListHM.getMessageOrderList(new MessageOrderListCB(), uid, mCurPage, PAGE_SIZE);
    }

    public class MessageOrderListCB extends Callback<MessageOrderListResp> {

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
            // Created on the first request only; later requests show the same dialog again.
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public MessageOrderListResp parseNetworkResponse(Response response, int id) throws Exception {
            // The body text is read in full, then mapped onto MessageOrderListResp.
            String result = response.body().string();
            return JSON.parseObject(result, MessageOrderListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(MessageOrderListResp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    MessageOrderListResp.DataBean data = response.getData();
                    if (data != null) {
                        // Always passes true as the second argument.
                        mMessageOrderListActivityI.onGetMessageOrderListResult(data, true);
                    }
                }
            }
        }
    }

}
