/*
 * Requests one page of a team's orders by GET and hands the response to the given callback. The
 * superior id becomes the last path segment of the URL, while the user id and paging always go as
 * query parameters.
 */
package com.crm.qpcrm.manager.http.team;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class TeamOrderListHM {

    public static void getTeamOrderList(Callback callback, String userId,
                                     String superiorId, int currentPageNo, String nameOrPhone,
                                     String createStartTime, String createEndTime){

        GetBuilder getBuilder = HttpUtils.getBaseGet()
                .url(URLConstants.TEAM_ORDER_LIST_URL + "/" + StringUtils.isEmptyInit(superiorId));

        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId))
                .addParams("currentPageNo", "" + currentPageNo)
                .addParams("pageSize", "10");
        // Each filter is added only when non-empty, so an unset filter is left out of the query
        // rather than sent blank.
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
