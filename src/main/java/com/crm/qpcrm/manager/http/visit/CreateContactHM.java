/*
 * Posts a form that adds a contact, given by name and phone, to the customer with the given id, on
 * behalf of the given user. Every field goes through StringUtils.isEmptyInit before it is added,
 * and the server's response goes to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

public class CreateContactHM {
    public static void createContact(Callback callback,String userId,String customerId,String name,String phone){
        PostFormBuilder postFormBuilder= HttpUtils.getBasePost()
                .url(URLConstants.CUSTOMER_CREATE_CONTACT_URL);
        postFormBuilder.addParams("userId",StringUtils.isEmptyInit(userId));
        postFormBuilder.addParams("customerId",StringUtils.isEmptyInit(customerId));
        postFormBuilder.addParams("name",StringUtils.isEmptyInit(name));
        postFormBuilder.addParams("phone",StringUtils.isEmptyInit(phone));
        postFormBuilder.build().execute(callback);
    }
}
