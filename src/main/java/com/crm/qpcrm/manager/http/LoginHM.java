/*
 * Logs in by posting the phone and password as a form to the login URL and delivers the server's
 * reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 登陆接口
 *
 */
public class LoginHM {
    /**
     * @param callback
     */
    public static void login(Callback callback, String phone, String pwd) {

        PostFormBuilder builder = HttpUtils.getBasePost().url(URLConstants.LOGIN_URL);
        // Both credentials pass through StringUtils.isEmptyInit before being sent as loginName and
        // loginPwd.
        builder.addParams("loginName", StringUtils.isEmptyInit(phone));
        builder.addParams("loginPwd", StringUtils.isEmptyInit(pwd));
        // overTime is always sent as the fixed string "730" and cannot be set by callers.
        builder.addParams("overTime", "730");
        builder.build().execute(callback);
    }
}
