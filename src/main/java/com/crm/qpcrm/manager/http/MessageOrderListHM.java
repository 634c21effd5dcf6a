/*
 * Fetches one page of order messages with a GET carrying userId, currentPageNo and pageSize, and
 * hands the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 订单消息列表
 */
public class MessageOrderListHM {
    /**
     * @param callback
     */
    public static void getMessageOrderList(Callback callback, String receptionist, int currentPageNo, int pageSize) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.MESSAGE_ORDER_LIST);
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        // The caller's page number and page size go out unchanged as decimal strings; the code
        // applies no default or bound.
        builder.addParams("currentPageNo", currentPageNo + "");
        builder.addParams("pageSize", pageSize + "");
        builder.build().execute(callback);
    }
}
