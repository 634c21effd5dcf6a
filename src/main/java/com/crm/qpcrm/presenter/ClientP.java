/*
 * Requests a page of client data and delivers the parsed ClientResp data to the fragment via
 * ClientFragmentI. getClient hands a new GetClientCB to ClientHM. That callback shows a loading
 * dialog in onBefore, turns the raw JSON body into ClientResp in parseNetworkResponse, reports
 * success in onResponse and hides the dialog in onAfter. The single mCustomDialog field is shared
 * by every request made through this presenter.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.ClientFragmentI;
import com.crm.qpcrm.manager.http.ClientHM;
import com.crm.qpcrm.model.client.ClientResp;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class ClientP {

    private CustomDialog mCustomDialog;
    private ClientFragmentI mClientFragmentI;
    private Context mContext;
    public ClientP(Context mContext,ClientFragmentI mClientFragmentI) {
        this.mClientFragmentI = mClientFragmentI;
        this.mContext = mContext;
    }

    /**
     * Parameters pass straight through to ClientHM; paging through currentPage and pageRow, and
     * ordering by sortType, are left to the server.
     */
    public void getClient(String userId, String startTime, String endTime, String typeScreen, int currentPage, int pageRow, int sortType){
        ClientHM.getClient(new GetClientCB(),userId,startTime,endTime,typeScreen,currentPage,pageRow,sortType);
    }

    public class GetClientCB extends Callback<ClientResp> {

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if(mCustomDialog!=null)mCustomDialog.dismiss();
        }

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            // The field is replaced on every request, after the earlier dialog is dismissed, so
            // onAfter dismisses only the most recently created dialog.
            if(mCustomDialog!=null)mCustomDialog.dismiss();
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public ClientResp parseNetworkResponse(Response response, int id) throws Exception {
            // The whole body is read into one string and parsed with fastjson; a parse exception
            // is thrown back to the HTTP library instead of producing a value, so onResponse gets
            // no result for that request.
            return JSON.parseObject(response.body().string(),ClientResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
        }

        @Override
        public void onResponse(ClientResp response, int id) {
            // Status 1 with non-null data is the only case forwarded; any other outcome is
            // dropped, with request errors only printed.
            if(response!=null&&response.getStatus()==1){
                ClientResp.DataBeanXX data = response.getData();
                if( data!=null){
                    mClientFragmentI.onClientResult(data);
                }
            }
        }
    }
}
