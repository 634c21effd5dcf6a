/*
 * Fetches target data for a user id through MyTargetHM and passes it to the MyTargetActivityI. The
 * inner callback opens a new loading dialog before each request, parses the reply body into a
 * TargetBean with fastjson, and closes the dialog in onAfter. Only a reply with status 1 reaches
 * the activity, and its data block is passed on even when null.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MyTargetActivityI;
import com.crm.qpcrm.manager.http.MyTargetHM;
import com.crm.qpcrm.model.TargetBean;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MyTargetP {

    private Context mContext;
    private MyTargetActivityI mMyTargetActivityI;
    /**
     * Holds the dialog of the newest request and is shared by every callback this presenter makes.
     */
    private CustomDialog mCustomDialog;

    public MyTargetP(Context context, MyTargetActivityI myTargetActivityI) {
        this.mMyTargetActivityI = myTargetActivityI;
        this.mContext = context;
    }

    public void getMyTarget(String userId) {
        MyTargetHM.getMyTarget(new GetMyTargetCB(), userId);
    }

    public class GetMyTargetCB extends Callback<TargetBean> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // A new dialog is made per request, and the field keeps only the latest one for
            // onAfter, so an earlier one is dismissed first.
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public TargetBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            // The whole body is read as text, then mapped onto TargetBean.
            return JSON.parseObject(result, TargetBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(TargetBean response, int id) {
            // A null reply or any status other than 1 ends here with no call; errors are only
            // printed in onError.
            if (response != null && response.getStatus() == 1) {
                TargetBean.DataBean data = response.getData();
                mMyTargetActivityI.onGetTargetResult(data);

            }
        }
    }

}
