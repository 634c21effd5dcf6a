/*
 * Fetches one page of visit-suggestion detail by GET, with the user id appended to the base URL
 * rather than sent as a parameter. Optional filters are added only when non-empty, the page size
 * is always 10, and the response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class VisitSuggestDetailHM {
    public static void getVisitSuggestDetail(Callback callback, String userId, String type, String executType, String createTime, int pageNo){

        // The user id is joined with no separator, so any slash must already be at the end of the
        // constant.
        String url = URLConstants.VISIT_SUGGEST_DETAIL + StringUtils.isEmptyInit(userId);

        GetBuilder getBuilder = HttpUtils.getBaseGet().url(url);

        if (!StringUtils.isEmpty(type)) {
            getBuilder.addParams("type", type);
        }

        if (!StringUtils.isEmpty(executType)) {
            getBuilder.addParams("timeType", executType);
        }

        if (!StringUtils.isEmpty(createTime)) {
            getBuilder.addParams("executBy", createTime);
        }
        // "" + "10" is simply the text "10", so every page holds at most ten entries.
        getBuilder.addParams("page", "" + pageNo).addParams("pageSize","" + "10");
        getBuilder.build().execute(callback);
    }
}
