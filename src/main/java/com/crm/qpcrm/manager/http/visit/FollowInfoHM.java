/*
 * Fetches the follow-up information for one customer by GET and hands the result to the callback.
 * It sends only the user id and the customer id, with no paging.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class FollowInfoHM {
    public static void getVisitFollowInfo(Callback callback, String userId, String customerId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet()
                .url(URLConstants.CUSTOMER_FOLLOW_INFO_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("customerId", StringUtils.isEmptyInit(customerId));
        getBuilder.build().execute(callback);
    }
}
