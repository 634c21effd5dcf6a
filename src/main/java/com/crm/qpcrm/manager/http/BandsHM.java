/*
 * Requests brand statistics from the brands endpoint with a GET, without any brand id in the path.
 * userId is always present; the type and time strings are added when not empty, and the region,
 * seller and team ids when above zero.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 品牌数据接口
 *
 */
public class BandsHM {
    /**
     * @param callback
     */
    public static void getBands(Callback callback, String receptionist, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BRANDS_URL);
        // The receptionist argument is passed through StringUtils.isEmptyInit and becomes the
        // userId query parameter.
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
        // Non-positive ids are omitted instead of being sent as 0; the distributor and store ids
        // go out under sellerId and teamId.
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
