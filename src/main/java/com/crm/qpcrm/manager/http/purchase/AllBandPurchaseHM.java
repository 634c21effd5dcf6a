/*
 * Requests one page of the purchase list across all brands with a GET. It sends userId, the page
 * number and a fixed page size, plus the optional type and time range when they are non-empty.
 */
package com.crm.qpcrm.manager.http.purchase;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 所有品牌 进货列表 http 请求
 */

public class AllBandPurchaseHM {
    public static void getAllBandPurchaseList(Callback callback, String userId, int currentPage, String type, String startTime, String endTime) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.ALL_BAND_PURCHASE_LIST_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("currentPageNo", currentPage + "");
        // Page size is fixed at 20 here, twice the 10 used by the other purchase lists, so callers
        // page through results by changing only currentPage.
        getBuilder.addParams("pageSize", "20");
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
