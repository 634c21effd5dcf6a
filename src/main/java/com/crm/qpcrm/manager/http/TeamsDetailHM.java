/*
 * Loads one sales team's data with a GET whose path ends in the teamId string. The request is
 * filtered by the optional type, period, region and seller values, and the reply goes to the
 * Callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 我的 销售团队数据  http 请求
 */

public class TeamsDetailHM {
    public static void getTeamsDetail(Callback callback, String userId, String teamId, String type, String startTime, String endTime, int regionId, int sellerId, int teamNo) {
        GetBuilder getBuilder = HttpUtils.getBaseGet();
        // The teamId string is placed in the path, so a teamId of "9" requests TEAM_DETAILS/9.
        getBuilder.url(URLConstants.TEAM_DETAILS + "/" + StringUtils.isEmptyInit(teamId));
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
        // Unlike the salesperson and task requests, only regionId and sellerId are filtered here,
        // each sent only when above zero.
        if (regionId > 0) {
            getBuilder.addParams("regionId", regionId + "");
        }
        if (sellerId > 0) {
            getBuilder.addParams("sellerId", sellerId + "");
        }
        getBuilder.build().execute(callback);
    }
}
