/*
 * Loads one customer message by its notify id with a GET, sending the user as userId, and delivers
 * the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 客户消息详情
 */
public class MessageCustomerDetailHM {

    /**
     * @param callback
     */
    public static void getMessageCustomerDetail(Callback callback, String notifyId, String receptionist) {
        // notifyId is joined to the path as given, without StringUtils.isEmptyInit; a null id
        // becomes the text "null" through Java string concatenation.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.MESSAGE_CUSTOMER_DETAIL + "/" + notifyId);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        builder.build().execute(callback);
    }
}
