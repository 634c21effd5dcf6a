/*
 * Fetches one page of a customer's orders by GET for the given user and passes the response to the
 * callback. Unlike the team and today lists, here the caller picks the page size, and paging uses
 * the parameter names page and pageSize.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class CustomerOrderHM {
    public static void getVisitCustomerOrder(Callback callback, String userId, String customerId, int page, int pageSize){
        GetBuilder getBuilder= HttpUtils.getBaseGet()
                .url(URLConstants.CUSTOMER_ORDER_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("customerId", StringUtils.isEmptyInit(customerId));
        getBuilder.addParams("page", "" +page);
        getBuilder.addParams("pageSize", "" +pageSize);
        getBuilder.build().execute(callback);
    }
}
