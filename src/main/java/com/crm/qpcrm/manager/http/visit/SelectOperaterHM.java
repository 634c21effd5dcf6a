/*
 * Fetches one page of the operator list for visits by GET and passes the response to the callback.
 * It sends the user id plus the caller's page number and page size as decimal text.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class SelectOperaterHM {
    public static void getOperaterList(Callback callback, String userId, int page, int pageSize) {
        GetBuilder getBuilder = HttpUtils.getBaseGet().url(URLConstants.VISIT_OPERATER_LIST_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("page", "" +page);
        getBuilder.addParams("pageSize",""+ pageSize);
        getBuilder.build().execute(callback);
    }

}
