/*
 * Fetches one customer's details, with the customer id as the last path segment and optional type
 * and time filters. This request has no region or team filters and uses a longer timeout.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 客户详情接口
 *
 */
public class CustomerDetailHM {

    /**
     * @param callback
     */
    public static void getCustomerDetail(Callback callback, String receptionist, String customerId, String type, String startTime, String endTime) {
        // customerId passes through StringUtils.isEmptyInit before being joined after a slash.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.CUSTOMER_DETAIL + "/" + StringUtils.isEmptyInit(customerId));
        builder.addParams("userId", StringUtils.isEmptyInit(receptionist));
        if (!StringUtils.isEmpty(type)) {
            builder.addParams("type", type);
        }
        if (!StringUtils.isEmpty(startTime)) {
            builder.addParams("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            builder.addParams("endTime", endTime);
        }
        // 60 * 1000 gives 60000 milliseconds, so this call waits up to one minute to connect and
        // one minute to read.
        builder.build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).execute(callback);
    }
}
