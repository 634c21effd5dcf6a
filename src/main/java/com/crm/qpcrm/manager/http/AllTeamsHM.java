/*
 * Sends one GET request for the team list, starting from the shared base GET builder, and hands
 * the reply to the given callback. The receptionist value always goes out as userId. The type and
 * time strings are added only when StringUtils.isEmpty returns false, and each numeric id only
 * when it is above zero.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 全部团队接口
 *
 */
public class AllTeamsHM {
    /**
     * @param callback
     */
    public static void getAllTeams(Callback callback, String receptionist, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.TASK_TEAMS);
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
        // An id of zero or less means no filter, so the parameter is left out entirely; a regionId
        // of 12 goes out as "12". distributorId is sent as sellerId and storeId as teamId.
        if (regionId > 0) {
            builder.addParams("regionId", regionId + "");
        }
        if (distributorId > 0) {
            builder.addParams("sellerId", distributorId + "");
        }
        if (storeId > 0) {
            builder.addParams("teamId", storeId + "");
        }
        builder.build().execute(callback);
    }
}
