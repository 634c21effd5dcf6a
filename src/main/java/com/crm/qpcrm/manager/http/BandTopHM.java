/*
 * Fetches the brand ranking with a GET whose path ends in the brand id, then sends it with the
 * caller's filters and delivers the reply to the callback. userId is always sent, and every other
 * filter is optional.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 品牌统计品牌排行接口
 *
 */
public class BandTopHM {
    /**
     * @param callback
     */
    public static void getBandsTop(Callback callback, String receptionist, String bandId, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        // The brand id is run through StringUtils.isEmptyInit and placed after a slash on the
        // ranking URL.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BAND_TOP_URL + "/" + StringUtils.isEmptyInit(bandId));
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
        // Each id filter is sent only when positive, as its decimal string, and under the server's
        // names: regionId, sellerId for distributorId and teamId for storeId.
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
