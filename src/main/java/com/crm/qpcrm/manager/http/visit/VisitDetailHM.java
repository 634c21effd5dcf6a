/*
 * Fetches the detail of a single visit by GET, given the user id and the visit id. No other
 * parameters are sent, and the response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class VisitDetailHM {
    public static void getVisitDetail(Callback callback, String userId, String visitId) {
        GetBuilder getBuilder = HttpUtils.getBaseGet().url(URLConstants.VISIT_DETAIL_URL);

        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("visitId", StringUtils.isEmptyInit(visitId));
        getBuilder.build().execute(callback);
    }
}
