/*
 * Posts a form that updates a customer's location, sending latitude, longitude and address along
 * with the user and customer ids. The response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class EditCustomerHM {
    public static void editCustomer(Callback callback,String userId,String customerId,double latitude,double longtude,String address){
        PostFormBuilder postFormBuilder= HttpUtils.getBasePost()
                .url(URLConstants.EDIT_CUSTOMER_INFO_URL);
        postFormBuilder.addParams("userId", StringUtils.isEmptyInit(userId));
        postFormBuilder.addParams("customerId", StringUtils.isEmptyInit(customerId));
        // Doubles are sent as Java's default decimal text, so 31.2 becomes "31.2", while a very
        // small value such as 0.00001 comes out in exponent form as "1.0E-5".
        postFormBuilder.addParams("latitude", ""+latitude);
        postFormBuilder.addParams("longitude", ""+longtude);
        postFormBuilder.addParams("address", StringUtils.isEmptyInit(address));
        postFormBuilder.build().execute(callback);
    }
}
