/*
 * Fetches purchase detail with a GET whose path ends in the currentPage string. It sends userId
 * plus the optional type, startTime and endTime filters.
 */
package com.crm.qpcrm.manager.http.purchase;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 进货详情 http 请求
 */

public class PurchaseDetailHM {
    public static void getPurchaseDetail(Callback callback, String userId, String currentPage, int pageSize, String type, String startTime, String endTime) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        // The appended value is the currentPage argument, so passing "7" requests
        // PURCHASE_DETAIL_URL/7; it travels as a path segment, not as a query parameter.
        getBuilder.url(URLConstants.PURCHASE_DETAIL_URL + "/" + StringUtils.isEmptyInit(currentPage));
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        if (!StringUtils.isEmpty(type)) {
            getBuilder.addParams("type", type);
        }
        if (!StringUtils.isEmpty(startTime)) {
            getBuilder.addParams("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            getBuilder.addParams("endTime", endTime);
        }
        getBuilder.build().execute(callback);
    }

}
