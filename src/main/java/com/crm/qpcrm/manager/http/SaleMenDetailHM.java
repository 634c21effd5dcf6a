/*
 * Fetches one salesperson's detail with a GET whose path ends in that person's staffId. It is
 * filtered by the same optional type, time range and organisation ids as the salesperson list.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 销售人员详情 http 请求
 */

public class SaleMenDetailHM {
    public static void getSaleMenDetail(Callback callback, String userId, String staffId, String type,
            String startTime, String endTime, int regionId, int sellerId, int teamId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        // staffId becomes the last path segment, so staffId "42" gives SALEMEN_DETAIL/42 instead
        // of a query parameter.
        getBuilder.url(URLConstants.SALEMEN_DETAIL + "/" + StringUtils.isEmptyInit(staffId));
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        // Empty type, startTime or endTime strings are skipped, so the request is narrowed only by
        // what the caller filled in.
        if (!StringUtils.isEmpty(type)) {
            getBuilder.addParams("type", type);
        }
        if (!StringUtils.isEmpty(startTime)) {
            getBuilder.addParams("startTime", startTime);
        }
        if (!StringUtils.isEmpty(endTime)) {
            getBuilder.addParams("endTime", endTime);
        }
        // Only positive ids are sent; a zero regionId, sellerId or teamId means no filter on that
        // field.
        if (regionId > 0) {
            getBuilder.addParams("regionId", regionId + "");
        }
        if (sellerId > 0) {
            getBuilder.addParams("sellerId", sellerId + "");
        }
        if (teamId > 0) {
            getBuilder.addParams("teamId", teamId + "");
        }
        getBuilder.build().execute(callback);
    }
}
