/*
 * Fetches one page of the user's own visits for a given year, month and day by GET. All six
 * parameters are always sent as decimal text, so the date is never left open, and the response
 * goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class MyVisitHM {
    public static void getMyVisitList(Callback callback, String userId, int page, int pageSize, int year, int month, int date) {
        GetBuilder getBuilder = HttpUtils.getBaseGet().url(URLConstants.MY_VISIT_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("page", "" +page );
        getBuilder.addParams("pageSize", ""+pageSize);
        getBuilder.addParams("year",""+year);
        getBuilder.addParams("month", ""+month);
        getBuilder.addParams("date",""+date);

        getBuilder.build().execute(callback);
    }
}
