/*
 * Asks the update endpoint for app version details with a plain GET that adds no parameters of its
 * own here, and passes the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 获取版本信息接口
 *
 */
public class AppVersionHM {
    /**
     * @param callback
     */
    public static void getAppVersion(Callback callback) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.UPDATE_APP_URL);
        builder.build().execute(callback);
    }
}
