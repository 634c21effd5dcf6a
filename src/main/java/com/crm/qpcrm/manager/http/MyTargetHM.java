/*
 * Sends a GET for the user's target data with userId as its only parameter, and hands the server's
 * response straight to the given Callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 我的 目标 http 请求
 */

public class MyTargetHM {
    public static void getMyTarget(Callback callback, String userId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.MY_TARGET_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.build().execute(callback);
    }

}
