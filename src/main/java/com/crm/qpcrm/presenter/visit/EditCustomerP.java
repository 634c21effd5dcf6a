/*
 * Saves a customer's edited name, location (latitude and longitude) and address under its customer
 * id, and tells EditCustomerActivityI when the save succeeds. createVisit starts the request
 * through EditCustomerHM with a fresh GetCallBack. That callback shows and hides the presenter's
 * loading dialog around the request and reads the JSON reply as CommonRsp. Only status 1 reaches
 * the activity; other outcomes end in a toast or nothing.
 */
package com.crm.qpcrm.presenter.visit;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.visit.EditCustomerActivityI;
import com.crm.qpcrm.manager.http.visit.EditCustomerHM;
import com.crm.qpcrm.model.common.CommonRsp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class EditCustomerP {

    private Context mContext;
    /**
     * Created on the first request and reused for every later save made by this presenter.
     */
    private CustomDialog mLoadingView;
    private EditCustomerActivityI mActivityI;

    public EditCustomerP(EditCustomerActivityI activityI, Context cls) {
        this.mActivityI = activityI;
        this.mContext = cls;
    }

    /**
     * The coordinates are passed on as doubles with no range check here.
     */
    public void createVisit(String customerId, String customerName, double latitude, double longitude, String address) {
        EditCustomerHM.editCustomer(new GetCallBack(), customerId, customerName, latitude, longitude, address);
    }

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
            // Reads the whole body once into a string before fastjson parses it.
            String result = response.body().string();
            CommonRsp commonRsp = JSON.parseObject(result, CommonRsp.class);
            return commonRsp;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            // A transport failure shows a fixed save-failure message, and onSaveInfoSuccess is not
            // called.
            ToastUtils.showTextToast(mContext, "保存失败");
        }

        @Override
        public void onResponse(CommonRsp commonRsp, int id) {
            if (commonRsp != null) {
                // A rejected save shows the server's msg as a toast instead of calling the
                // activity; a null result does nothing.
                if (commonRsp.getStatus() == 1) {
                    mActivityI.onSaveInfoSuccess();
                } else {
                    ToastUtils.showTextToast(mContext, commonRsp.getMsg());
                }
            }
        }
    }
}
