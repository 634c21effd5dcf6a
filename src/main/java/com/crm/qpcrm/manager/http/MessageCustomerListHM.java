/*
 * Requests one page of customer messages with a GET that carries userId plus paging values, and
 * returns the reply through the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 客户消息列表
 */
public class MessageCustomerListHM {

    /**
     * @param callback
     */
    public static void getMessageCustomerList(Callback callback, String receptionist, int currentPageNo, int pageSize) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.MESSAGE_CUSTOMER_LIST);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        // Both paging values are sent on every call, as supplied by the caller with no range
        // check; page 2 with size 20 sends currentPageNo=2 and pageSize=20.
        builder.addParams("currentPageNo", currentPageNo + "");
        builder.addParams("pageSize", pageSize + "");
        builder.build().execute(callback);
    }
}
