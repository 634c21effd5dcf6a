/*
 * Requests a page of salesmen through MySaleMenHM, using a keyword, a time range, an order field,
 * a page number and size, and a role type, and gives the data to the MySaleMenActivityI. The page
 * number and size come from the caller, so no paging state is kept here. The inner callback shows
 * a reused loading dialog and parses the body with fastjson. It forwards data only for status 1
 * with a data block present.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.MySaleMenActivityI;
import com.crm.qpcrm.manager.http.MySaleMenHM;
import com.crm.qpcrm.model.salemen.SaleMenListResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class MySaleMenP {


    private Context mContext;
    /**
     * Created on the first request and reused afterwards.
     */
    private CustomDialog mLoadingView;
    private MySaleMenActivityI mMySaleMenActivityI;

    public MySaleMenP(MySaleMenActivityI saleMenActivityI, Context context) {
        this.mMySaleMenActivityI = saleMenActivityI;
        this.mContext = context;
    }


    public void getMySaleMenList(String searchKeyword,String startTime,String endTime,String orderByField,int pageNo,int pageSize,int roleType) {
        // All filter and paging values go straight to MySaleMenHM unchanged.
        MySaleMenHM.getMySaleMenList(new GetSaleMenListCB(), searchKeyword, startTime, endTime, orderByField,pageNo,pageSize,roleType);
    }

    public class GetSaleMenListCB extends Callback<SaleMenListResp> {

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
        public SaleMenListResp parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            return JSON.parseObject(result, SaleMenListResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(SaleMenListResp response, int id) {
            if (response != null) {
                // Failures and other statuses give the activity no call; errors are only printed.
                if (response.getStatus() == 1) {
                    SaleMenListResp.DataBean data = response.getData();
                    if (data != null) {
                        mMySaleMenActivityI.onGetMySaleMenResult(data);
                    }
                }
            }
        }
    }

}
