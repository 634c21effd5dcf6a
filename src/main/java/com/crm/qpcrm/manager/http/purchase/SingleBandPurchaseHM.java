/*
 * Requests one 10-row page of purchases for a single brand. The brand's bandId is the last path
 * segment, and userId, page number and optional filters are query parameters.
 */
package com.crm.qpcrm.manager.http.purchase;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 单个品牌 进货列表 http 请求
 */

public class SingleBandPurchaseHM {
    public static void getSingleBandPurchaseList(Callback callback,String userId,String bandId, int currentPage, String type, String startTime, String endTime) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        // For example, bandId "5" with currentPage 2 gives SINGLE_BAND_PURCHASE_LIST_URL/5 with
        // currentPageNo=2 and pageSize=10.
        getBuilder.url(URLConstants.SINGLE_BAND_PURCHASE_LIST_URL + "/" + StringUtils.isEmptyInit(bandId));
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("currentPageNo", currentPage + "");
        getBuilder.addParams("pageSize", "10");
        // As in the other purchase lists, empty type or time strings are left off, so an
        // unfiltered call sends only userId and the paging values.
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
