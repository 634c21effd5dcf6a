/*
 * Holds two independent POST calls: one submits a visit report form, the other uploads one image
 * file as multipart form data with type set to sellervisit. Neither method calls the other, and
 * both pass the response to the callback.
 */
package com.crm.qpcrm.manager.http.visit;

import com.crm.qpcrm.constant.URLConstants;
import com.crm.qpcrm.utils.httputils.HttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;

public class VisitReportHM {
    public static void commitVisitReport(Callback callback, String userId, String visitId, String address,
                                         String createTime, String content){
        PostFormBuilder postFormBuilder = HttpUtils.getBasePost().url(URLConstants.COMMIT_VISIT_REPORT_RECOND);
        // Unlike the other request helpers, these values are added as given, without going through
        // StringUtils.isEmptyInit.
        postFormBuilder.addParams("userId", userId);
        postFormBuilder.addParams("visitId", visitId);
        postFormBuilder.addParams("address", address);
        postFormBuilder.addParams("image", createTime);
        postFormBuilder.addParams("desc", content);

        postFormBuilder.build().execute(callback);
    }

    public static void uploadImage(Callback callback, String tag, File file){

        PostFormBuilder builder = HttpUtils.getBasePost().url(URLConstants.UPDATE_IMAGE);

        builder.addParams("type", "sellervisit")
                .addFile("file",tag,file)
                .addHeader("Content-Type", "multipart/form-data");

        builder.build().execute(callback);

    }
}
