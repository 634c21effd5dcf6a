/*
 * Fetches the single-item ranking for one brand with a GET whose last path segment is the brand
 * id. The same optional filters as the other brand calls are added: the type and time strings when
 * not empty, and the numeric ids when above zero. The reply goes to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 品牌统计单品排行接口
 *
 */
public class BandSingleTopHM {
    /**
     * @param callback
     */
    public static void getBandSingleTop(Callback callback, String receptionist, String bandId, String type, String startTime, String endTime, int regionId, int distributorId, int storeId) {
        // bandId passes through StringUtils.isEmptyInit before it is appended after a slash to the
        // ranking URL.
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BAND_SINGLE_TOP_URL + "/" + StringUtils.isEmptyInit(bandId));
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
        // Ids of zero or less are treated as no filter and omitted; for example, distributorId 5
        // becomes sellerId=5 and storeId 0 adds nothing.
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
