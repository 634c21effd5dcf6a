/*
 * Loads the customer entries of the message list for a user id through MessageCustomerListHM, one
 * page of PAGE_SIZE rows at a time, and gives the data to the MessageCustomerListActivityI. The
 * inner callback wraps the request in a reused loading dialog and parses the body with fastjson.
 * It forwards data only for status 1 with a non-null data block. Errors are only printed.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MessageCustomerListActivityI;
import com.crm.qpcrm.manager.http.MessageCustomerListHM;
import com.crm.qpcrm.model.message.MessageCustomerListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MessageCustomerListP {

    private Context mContext;
    /**
     * Starts at 1 and is not changed anywhere in this class, so every request asks for page 1.
     */
    private int mCurPage = 1;
    /**
     * Rows per page sent with the request.
     */
    private final int PAGE_SIZE = 10;
    private MessageCustomerListActivityI mMessageCustomerListActivityI;
    private CustomDialog mLoadingView;

    public MessageCustomerListP(MessageCustomerListActivityI messageCustomerListActivityI, Context context) {
        this.mMessageCustomerListActivityI = messageCustomerListActivityI;
        this.mContext = context;
    }


    public void getMessageCustomerList(String uid) {
        // Sends the current page and page size together with the user id.
        MessageCustomerListHM.getMessageCustomerList(new MessageCustomerListCB(), uid, mCurPage, PAGE_SIZE);
    }

    public class MessageCustomerListCB extends Callback<MessageCustomerListResp> {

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
            // The dialog is made once and kept, so repeated loads show the same instance.
            if (mLoadingView == null) {
                mLoadingView = CustomDialog.createDialog(mContext, true);
            }
            mLoadingView.show();
        }

        @Override
        public MessageCustomerListResp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return JSON.parseObject(result, MessageCustomerListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(MessageCustomerListResp response, int id) {
            if (response != null) {
                if (response.getStatus() == 1) {
                    MessageCustomerListResp.DataBean data = response.getData();
                    if (data != null) {
                        // The second argument is always true from this presenter.
                        mMessageCustomerListActivityI.onGetMessageCustomerListResult(data, true);
                    }
                }
            }
        }
    }

}
