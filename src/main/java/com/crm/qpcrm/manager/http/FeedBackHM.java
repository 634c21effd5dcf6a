/*
 * Submits feedback as a POST form with the user id, the optional text fields and any image
 * entries, then passes the reply to the callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.ListUtils;
import com.crm.qpcrm.utils.StringUtils;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

/**
 * 意见反馈提交接口
 *
 */
public class FeedBackHM {
    /**
     * @param callback
     */
    public static void feekBack(Callback callback, String receptionist, String title, String contacts, String content, List<String> imgs) {
        PostFormBuilder builder = HttpUtils.getBasePost().url(URLConstants.FEEDBACK_URL);
        // The receptionist value is added as given here, without the StringUtils.isEmptyInit step
        // used by the GET requests.
        builder.addParams("userId", receptionist);
        if (!StringUtils.isEmpty(title)) {
            builder.addParams("title", title);
        }
        if (!StringUtils.isEmpty(contacts)) {
            // contacts is sent under the singular name contact.
            builder.addParams("contact", contacts);
        }
        if (!StringUtils.isEmpty(content)) {
            builder.addParams("content", content);
        }
        // Each list entry adds another images[] field with the same name, so two images produce
        // two images[] values in the order of the list. An empty list adds none.
        if (!ListUtils.isListEmpty(imgs)) {
            int length = imgs.size();
            for (int i = 0; i < length; i++) {
                builder.addParams("images[]", StringUtils.isEmptyInit(imgs.get(i)));
            }
        }
        builder.build().execute(callback);
    }
}
