/*
 * Loads one order message by its notify id with a GET, sending the user as userId, and passes the
 * result to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 订单详情
 */
public class MessageOrderDetailHM {

    /**
     * @param callback
     */
    public static void getMessageOrderDetail(Callback callback, String notifyId, String receptionist) {
        // The notify id is appended after a slash without StringUtils.isEmptyInit, so a null value
        // produces the path segment "null".
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.MESSAGE_ORDER_DETAIL + "/" + notifyId);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        builder.build().execute(callback);
    }
}
