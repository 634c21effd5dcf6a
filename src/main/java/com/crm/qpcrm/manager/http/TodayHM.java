/*
 * Sends a form POST built from the shared base builder with no parameters, and passes whatever
 * comes back to the given Callback.
 */
package com.crm.qpcrm.manager.http;

import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

/**
 * - 今日 进入 http 请求
 */

public class TodayHM {
    public static void getTodayList(Callback callback) {
        PostFormBuilder postBuilder = HttpUtils.getBasePost();
        postBuilder.url("");
        postBuilder.build().execute(callback);
    }

}
