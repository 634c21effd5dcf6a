/*
 * Requests one page of today's orders by GET and passes the response to the callback. The user id,
 * the page number and a fixed page size of 10 are always sent, while the member id, the search
 * text and the start and end times are sent only when non-empty.
 */
package com.crm.qpcrm.manager.http.today;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class TodayOrderHM {

    public static void getTodayOrderList(Callback callback, String userId, int currentPageNo,
                                         String memberId, String nameOrPhone,
                                         String createStartTime, String createEndTime){

        GetBuilder getBuilder = HttpUtils.getBaseGet()
                .url(URLConstants.TODAY_ORDER_URL);

        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId))
                .addParams("currentPageNo", "" + currentPageNo)
                .addParams("pageSize", "10");
        // Optional parameters are skipped when empty, so a blank filter never reaches the server
        // as an empty value.
        if (!StringUtils.isEmpty(memberId)){
            getBuilder.addParams("memberId", memberId);
        }
        if (!StringUtils.isEmpty(nameOrPhone)){
            getBuilder.addParams("type", nameOrPhone);
        }
        if (!StringUtils.isEmpty(createStartTime)){
            getBuilder.addParams("startTime", createStartTime);
        }
        if (!StringUtils.isEmpty(createEndTime)){
            getBuilder.addParams("endTime", createEndTime);
        }
        getBuilder.build().execute(callback);
    }
}
