/*
 * Gets the account list for the current user with a GET carrying userId and a storeId.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.manager.PreferencesManager;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 账号列表
 *
 */
public class BranchsListHM {
    /**
     * @param callback
     */
    public static void getBranchsList(Callback callback, String receptionist) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BRANCHS_LIST);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        // storeId is not an argument but is read from the PreferencesManager singleton, so the
        // request uses whatever that manager returns at the moment of the call.
        builder.addParams("storeId", StringUtils.isEmptyInit(PreferencesManager.getInstance().getStoreId()));
        builder.build().execute(callback);
    }
}
