/*
 * Builds and sends the GET request for the current user's salesperson list. userId is always sent,
 * and each filter is added only when it carries a value. The server's reply goes to the caller's
 * Callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 我的 销售人员列表 http 请求
 */

public class MySaleMenHM {
    public static void getMySaleMenList(Callback callback, String userId, String type,
            String startTime, String endTime, int regionId, int sellerId, int teamId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        getBuilder.url(URLConstants.MY_SALEMEN_LIST);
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
        // Ids of zero or below are left out rather than sent. For example, regionId 0 adds nothing
        // while regionId 12 adds regionId=12, and the same rule holds for sellerId and teamId.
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
