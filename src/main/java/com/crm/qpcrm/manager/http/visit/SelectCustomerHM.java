/*
 * Fetches one page of the user's visit customer list by GET, with the caller choosing both the
 * page number and the page size. The response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class SelectCustomerHM {

    public static void getCustomerList(Callback callback, String userId, int currentPageNo, int pageSize){
        GetBuilder getBuilder= HttpUtils.getBaseGet()
                .url(URLConstants.VISIT_CUSTOMER_URL);
        getBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        // currentPageNo is sent under the name page, not currentPageNo as in the today lists.
        getBuilder.addParams("page", "" + currentPageNo);
        getBuilder.addParams("pageSize", "" + pageSize);
        getBuilder.build().execute(callback);
    }
}
