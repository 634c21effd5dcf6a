/*
 * Requests one page of the user's customers with the shared statistics filters and a page number.
 * userId and currentPageNo are always sent; the type and time strings are added when not empty,
 * and each id only when above zero.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * 我的客户信息列表
 *
 */
public class MyCustomerHM {

    public static void getCustomerList(Callback callback, String receptionist, String type, String startTime, String endTime, int regionId, int providerId, int distributorId, int storeId, int currentPageNo) {
        GetBuilder builder = HttpUtils.getBaseGet().url(URLConstants.CUSTOMER_LIST);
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
        if (regionId > 0) {
            builder.addParams("regionId", regionId + "");
        }
        // The ids map onto server names that differ from the argument names: providerId is sent as
        // sellerId and distributorId as teamId.
        if (providerId > 0) {
            builder.addParams("sellerId", providerId + "");
        }
        if (distributorId > 0) {
            builder.addParams("teamId", distributorId + "");
        }
        // storeId is sent under the name userType, and only when positive.
        if (storeId > 0) {
            builder.addParams("userType", storeId + "");
        }
        // Only the page number is sent for paging, and no pageSize is added here; currentPageNo 1
        // becomes "1".
        builder.addParams("currentPageNo", currentPageNo + "");
        builder.build().execute(callback);
    }

}
