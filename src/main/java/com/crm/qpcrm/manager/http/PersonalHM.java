/*
 * Groups three personal-information requests, each built from the shared HttpUtils base builders,
 * with the server's reply handed to the caller's Callback. The info and agent checks are GETs
 * keyed only by userId, while the branch switch is a form POST.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 个人信息 http 请求
 */

public class PersonalHM {
    public static void getPersonalInfo(Callback callback, String userId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.PERSONAL_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.build().execute(callback);
    }


    public static void changeBranchs(Callback callback, String userId, String storeId) {
        PostFormBuilder postBuilder = HttpUtils.getBasePost();
        // The storeId argument goes into the URL path, but the storeId form field below is read
        // from PreferencesManager, so the two values come from different sources and need not
        // match.
        postBuilder.url(URLConstants.BRANCHS_CHANGE + StringUtils.isEmptyInit(storeId));
        postBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        postBuilder.addParams("storeId", StringUtils.isEmptyInit(PreferencesManager.getInstance().getStoreId()));
        postBuilder.build().execute(callback);


    }

    /**
     * Same shape as getPersonalInfo, a GET with userId as its only parameter, aimed at the agent
     * check address.
     */
    public static void agentVerify(Callback callback, String userId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.AGENT_VERIFY);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.build().execute(callback);

    }
}
