/*
 * Fetches item trade details for one brand, with the brand id in the path and optional type and
 * time filters, and hands the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 品牌展开单品交易信息接口数据
 *
 */
public class GoodTradeListHM {
    /**
     * @param callback
     */
    public static void getGoodTradeList(Callback callback, String receptionist, int bandId, String type, String startTime, String endTime) {
        // bandId is an int joined directly after the slash, so it always appears in the path; a
        // bandId of 0 yields a path ending in "/0".
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.BAND_GOOD_LIST + "/" + bandId);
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
        builder.build().execute(callback);
    }
}
