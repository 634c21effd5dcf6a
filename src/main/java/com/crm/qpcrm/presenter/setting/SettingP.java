/*
 * Handles two ways of ending a session: delUser asks the server to delete an account, and logout
 * wipes the locally stored user data and tells the view. DelUserCallBack shows a loading dialog,
 * parses the JSON reply into CommonRsp and shows a toast for each outcome. It calls logout only
 * when the server reports status 1, so local data stays intact on any failure. The dialog field is
 * written in onBefore and read in onAfter.
 */
package com.crm.qpcrm.presenter.setting;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.interfaces.setting.SettingActivityI;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.model.common.CommonRsp;
import com.crm.qpcrm.utils.EasyToast;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.crm.qpcrm.views.custom.CustomDialog;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class SettingP {

    private Context mContext;
    private SettingActivityI mSettingActivityI;

    /**
     * Stays null until the first delete request starts, which is why onAfter checks it before
     * dismissing.
     */
    private CustomDialog mLoadingDailog;

    public SettingP(SettingActivityI settingActivityI, Context context) {
        mSettingActivityI = settingActivityI;
        mContext = context;
    }

    /**
     * Adds only userId to the shared base POST builder and returns nothing; the outcome reaches
     * the view through DelUserCallBack.
     */
    public void delUser(String userId) {
        PostFormBuilder post = HttpUtils.getBasePost().url(URLConstants.DEL_USER);
        post.addParams("userId", userId);
        post.build().execute(new DelUserCallBack());
    }

    /**
     * Blanks every stored session field and resets the role type to 0 before notifying the view,
     * so logoutSuccess already sees a cleared session.
     */
    public void logout() {
        PreferencesManager.getInstance().saveUserId("");
        PreferencesManager.getInstance().saveCellphone("");
        PreferencesManager.getInstance().saveTruename("");
        PreferencesManager.getInstance().saveEmail("");
        PreferencesManager.getInstance().saveUserLevelId("");
        PreferencesManager.getInstance().saveAppToken("");
        PreferencesManager.getInstance().saveRoleType(0);

        mSettingActivityI.logoutSuccess(true);
    }

    private class DelUserCallBack extends Callback<CommonRsp> {

        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            mLoadingDailog = CustomDialog.createDialog(mContext, true);
            mLoadingDailog.show();
        }

        @Override
        public CommonRsp parseNetworkResponse(Response response, int id) throws Exception {
            return JSON.parseObject(response.body().string(), CommonRsp.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A network or parse failure shows the same retry message as a null reply.
            e.printStackTrace();
            EasyToast.showShort("账户注销失败，请重试！");
        }

        @Override
        public void onResponse(CommonRsp response, int id) {
            // Success shows the server message, or the default text when that message is empty.
            // Any other status shows the message as passed through StringUtils.isEmptyInit.
            if (response != null) {
                if (response.getStatus() == 1) {
                    EasyToast.showShort(!StringUtils.isEmpty(response.getMsg()) ? response.getMsg() : "账户注销成功！");
                    logout();
                } else {
                    EasyToast.showShort(StringUtils.isEmptyInit(response.getMsg()));
                }
            } else {
                EasyToast.showShort("账户注销失败，请重试！");
            }
        }

        @Override
        public void onAfter(int id) {
            super.onAfter(id);
            if (mLoadingDailog != null)
                mLoadingDailog.dismiss();
        }
    }


}
