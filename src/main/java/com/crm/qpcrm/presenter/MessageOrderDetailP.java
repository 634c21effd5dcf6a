/*
 * Fetches one order's detail for a user id and order id through MessageOrderDetailHM and delivers
 * it to the MessageOrderDetailActivityI. The inner callback shows a loading dialog before each
 * request and dismisses it afterwards; the dialog is created on first use and then reused. The
 * callback parses the body with fastjson. Only a reply with status 1 and a non-null data block
 * reaches the activity; errors are printed and the activity is not told.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MessageOrderDetailActivityI;
import com.crm.qpcrm.manager.http.MessageOrderDetailHM;
import com.crm.qpcrm.model.message.MessageOrderDetailResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MessageOrderDetailP {


    private Context mContext;
    /**
     * Lazily created and reused across the requests this presenter makes.
     */
    private CustomDialog mLoadingView;
    private MessageOrderDetailActivityI mDetailActivityI;

    public MessageOrderDetailP(MessageOrderDetailActivityI detailActivityI, Context context) {
        this.mDetailActivityI = detailActivityI;
        this.mContext = context;
    }


    public void getMessageOrderDetail(String uid, String orderId) {
        // A fresh callback per call; all of them share the one dialog field.
        MessageOrderDetailHM.getMessageOrderDetail(new MessageOrderDetailCB(), uid, orderId);
    }

    public class MessageOrderDetailCB extends Callback<MessageOrderDetailResp> {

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
        public MessageOrderDetailResp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return JSON.parseObject(result, MessageOrderDetailResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(MessageOrderDetailResp response, int id) {
            if (response != null) {
                // Any other status, or a null reply or data block, ends here with no call to the
                // activity.
                if (response.getStatus() == 1) {
                    MessageOrderDetailResp.DataBean data = response.getData();
                    if (data != null) {
                        mDetailActivityI.onOrderDetailResult(data);
                    }
                }
            }
        }
    }

}
