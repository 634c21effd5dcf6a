/*
 * Requests the customer list with a GET that always carries userId. The type and time strings are
 * added when not empty and the region, seller and team ids when above zero, and the reply goes to
 * the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 获取客户列表信息接口
 *
 */
public class ClientHM {
    /**
     * @param callback
     */
    public static void getClient(Callback callback, String receptionist, String type, String startTime, String endTime, int regionId, int sellerId, int storeId) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.CUSTOMER_URL);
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
        // Only positive ids are sent; for example, regionId 0 with sellerId 9 adds sellerId=9 and
        // nothing for the region. storeId is sent under the name teamId.
        if (regionId > 0) {
            builder.addParams("regionId", regionId + "");
        }
        if (sellerId > 0) {
            builder.addParams("sellerId", sellerId + "");
        }
        if (storeId > 0) {
            builder.addParams("teamId", storeId + "");
        }
        builder.build().execute(callback);
    }
}
