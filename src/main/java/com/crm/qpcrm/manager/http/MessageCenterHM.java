/*
 * Requests the message center list for a user with a single GET whose only parameter added here is
 * userId, and passes the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 消息中心
 *
 */
public class MessageCenterHM {
    /**
     * @param callback
     */
    public static void getMessageCenterList(Callback callback, String receptionist) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.MESSAGE_CENTER_LIST);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        builder.build().execute(callback);
    }
}
