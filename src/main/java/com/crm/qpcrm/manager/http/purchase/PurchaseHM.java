/*
 * Requests one 10-row page of the purchase list over GET, with optional type and date range
 * filters. The reply is returned through the Callback.
 */
package com.crm.qpcrm.manager.http.purchase;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 进货列表 http 请求
 */

public class PurchaseHM {
    public static void getPurchaseList(Callback callback, String userId, int currentPage, String type,
            String startTime, String endTime) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.PURCHASE_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("currentPageNo", currentPage + "");
        getBuilder.addParams("pageSize", "10");
        if (!StringUtils.isEmpty(type)) {
            getBuilder.addParams("type", type);
        }
        if (!StringUtils.isEmpty(startTime)) {
            getBuilder.addParams("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            getBuilder.addParams("endTime", endTime);
        }

        // Connect and read timeouts are raised to 60 * 1000 = 60000 ms, one minute, on this built
        // call only. None of the other requests shown change their timeouts.
        getBuilder.build().connTimeOut(60 * 1000).readTimeOut(60 * 1000).execute(callback);
    }

}
