/*
 * Sends a user name and password through LoginHM and handles the reply in the inner callback
 * LoginCB. The library calls LoginCB in order: onBefore opens a loading dialog,
 * parseNetworkResponse turns the body into a LoginResp with fastjson, onResponse or onError
 * handles the outcome, and onAfter closes the dialog. When the reply carries user info, onResponse
 * stores its fields and a numeric role in PreferencesManager. It then reports the status and
 * message to the LoginActivityI.
 */
package com.crm.qpcrm.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.interfaces.LoginActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.manager.http.LoginHM;
import com.crm.qpcrm.model.LoginResp;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.windwolf.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class LoginP {

    private LoginActivityI mLoginActivityI;
    private Context mContext;
    /**
     * Shared by every LoginCB this presenter creates; it holds only the dialog of the latest
     * request.
     */
    private CustomDialog mCustomDialog;

    public LoginP(LoginActivityI loginActivityI, Context context) {
        this.mContext = context;
        this.mLoginActivityI = loginActivityI;
    }

    /**
     * A new callback is made per call, so each request runs its own onBefore and onAfter against
     * the shared dialog field.
     */
    public void login(String userName, String password) {
        LoginHM.login(new LoginCB(), userName, password);
    }


    public class LoginCB extends Callback<LoginResp> {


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
            // Closing the old dialog before the reference is replaced keeps a dialog from staying
            // on screen with nothing left to dismiss it.
            if (mCustomDialog != null) {
                mCustomDialog.dismiss();
            }
            mCustomDialog = CustomDialog.createDialog(mContext, true);
            mCustomDialog.show();
        }

        @Override
        public LoginResp parseNetworkResponse(Response response, int id) throws Exception {
            // An OkHttp body can be read only once, so the text is held in a local for both
            // logging and parsing.
            String jsonResult = response.body().string();
            Log.i("dd", "jsonResult received, length=" + jsonResult.length());
            return JSON.parseObject(jsonResult, LoginResp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are shown here, and onLoginResult is not called.
            e.printStackTrace();
            Log.i("dd", "dd");
            ToastUtils.showTextToast(mContext, "登录失败");
        }

        @Override
        public void onResponse(LoginResp response, int id) {
            if (response != null) {
                LoginResp.DataBean data = response.getData();
                if (data != null) {
                    if (data.getInfo() != null) {
                        LoginResp.DataBean.InfoBean infoBean = data.getInfo();
                        // The same id is saved under two keys.
                        PreferencesManager.getInstance().saveUserId(StringUtils.isEmptyInit(infoBean.getId()));
                        PreferencesManager.getInstance().saveLoginUserId(StringUtils.isEmptyInit(infoBean.getId()));
                        PreferencesManager.getInstance().saveCellphone(StringUtils.isEmptyInit(infoBean.getCellphone()));
                        PreferencesManager.getInstance().saveTruename(StringUtils.isEmptyInit(infoBean.getTruename()));
                        PreferencesManager.getInstance().saveEmail(StringUtils.isEmptyInit(infoBean.getEmail()));
                        PreferencesManager.getInstance().saveUserLevelId(StringUtils.isEmptyInit(infoBean.getUserLevelId()));
                        PreferencesManager.getInstance().saveAppToken(StringUtils.isEmptyInit((infoBean.getAppToken())));
                        PreferencesManager.getInstance().saveStoreId(StringUtils.isEmptyInit(infoBean.getStoreId()));
                        try {
                            String role_type = infoBean.getRoleType();
                            int role = 0;
                            // Picks one role from the text by fixed precedence: 1, then 3, then 2,
                            // else 0. For example "2,3" gives 3 because "3" is tested before "2",
                            // "12" gives 1, and an empty value gives 0.
                            if (!StringUtils.isEmpty(role_type)) {
                                if (role_type.contains("1")) {
                                    role = 1;
                                } else if (role_type.contains("3")) {
                                    role = 3;
                                } else if (role_type.contains("2")) {
                                    role = 2;
                                }
                            }
                            PreferencesManager.getInstance().saveRoleType(role);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached for any non-null reply, even when data or info is missing, so a status
                // and message reach the activity then; a null reply produces no call.
                mLoginActivityI.onLoginResult(response.getStatus(), response.getMsg());
            }
        }
    }
}
