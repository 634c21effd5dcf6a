/*
 * Fetches one page of visit suggestions for a seller by GET and delivers the response to the
 * callback. It sends the user id, the page number under the name page, and the caller's page size.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class SellerVisitSuggestHM {
    public static void getSellerVisitSuggset(Callback callback, String userId, int pageNo, int pageSize){
        GetBuilder getBuilder= HttpUtils.getBaseGet()
                .url(URLConstants.SELLER_VISIT_SUGGEST_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        getBuilder.addParams("page",""+pageNo);
        getBuilder.addParams("pageSize", ""+pageSize);
        getBuilder.build().execute(callback);
    }
}
