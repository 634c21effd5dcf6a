/*
 * Requests one page of today's registrations by GET and hands the response to the callback. It
 * sends the user id, the page number and a fixed page size of 10.
 */
package com.crm.qpcrm.manager.http.today;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class TodayRegisterHM {

    public static void getTodayRegisterList(Callback callback, String userId, int currentPageNo){

        GetBuilder getBuilder = HttpUtils.getBaseGet()
                .url(URLConstants.TODAY_REGISTER_URL);

        // This list has no optional filters, and the page size is fixed at 10, so callers choose
        // only the page number.
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId))
                .addParams("currentPageNo", "" + currentPageNo)
                .addParams("pageSize", "10")
                .build().execute(callback);
    }
}
