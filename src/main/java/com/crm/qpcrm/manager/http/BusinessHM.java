/*
 * Loads the business list with a GET and the shared optional filters. The type and time strings
 * are sent when not empty, and the region, seller and team ids when above zero. This request sets
 * its own timeouts before the reply is passed to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 获取我的业务列表数据接口
 *
 */
public class BusinessHM {
    /**
     * @param callback
     */
    public static void getBusiness(Callback callback, String receptionist, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BUSINESS_URL);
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
        // An id filter of zero or less is skipped; distributorId is sent as sellerId and storeId
        // as teamId.
        if (regionId > 0) {
            builder.addParams("regionId", regionId + "");
        }
        if (distributorId > 0) {
            builder.addParams("sellerId", distributorId + "");
        }
        if (storeId > 0) {
            builder.addParams("teamId", storeId + "");
        }
        // 30 * 1000 is 30000 milliseconds, so the connect and read timeouts for this call alone
        // are 30 seconds each.
        builder.build().connTimeOut(30 * 1000).readTimeOut(30 * 1000).execute(callback);
    }
}
