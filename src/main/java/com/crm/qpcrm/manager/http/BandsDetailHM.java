/*
 * Loads the report for one brand from the brand report endpoint, keyed by the brand id in the
 * path. Optional filters follow the pattern shared by the other statistics requests, and the
 * result is passed to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 获取品牌详情数据接口
 *
 */
public class BandsDetailHM {
    /**
     * @param callback
     */
    public static void getBandsDetail(Callback callback, String receptionist, String bandId, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        // bandId is put through StringUtils.isEmptyInit and joined with a slash, so the brand is
        // chosen by path rather than by query parameter.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BRAND_REPORT_URL + "/" + StringUtils.isEmptyInit(bandId));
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
        // A value of zero or below drops the filter from the request; storeId 7 is sent as
        // teamId=7 and distributorId 3 as sellerId=3.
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
