/*
 * Posts a form that schedules a visit to a customer. It sends who creates the visit, who carries
 * it out, its start and end times and a time type. The description and the reminder time are
 * optional and are sent only when non-empty, and the response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class CreateVisitHM {
    public static void createVisit(Callback callback, String user_id, String customerId, String executId,
                                   String startTime, String endTime, String remind, String remindTime, int type) {
        PostFormBuilder postFormBuilder = HttpUtils.getBasePost().url(URLConstants.CREATE_VISIT_URL);

        postFormBuilder.addParams("userId", StringUtils.isEmptyInit(user_id));
        postFormBuilder.addParams("customerId", StringUtils.isEmptyInit(customerId));
        postFormBuilder.addParams("executBy", StringUtils.isEmptyInit(executId));
        postFormBuilder.addParams("startAt", StringUtils.isEmptyInit(startTime));
        postFormBuilder.addParams("endAt", StringUtils.isEmptyInit(endTime));
        if (!StringUtils.isEmpty(remind)) {
            postFormBuilder.addParams("desc", remind);
        }
        if (!StringUtils.isEmpty(remindTime)) {
            postFormBuilder.addParams("remindTime", remindTime);
        }
        // type is sent as its decimal text under timeType, so 1 becomes "1". It is always sent,
        // unlike the two optional fields above.
        postFormBuilder.addParams("timeType", "" + type);

        postFormBuilder.build().execute(callback);
    }
}
