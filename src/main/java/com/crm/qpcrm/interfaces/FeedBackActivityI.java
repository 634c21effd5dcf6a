/*
 * Two callbacks: one for the FeedBackBean payload, one for an uploaded image's URL.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.FeedBackBean;

public interface FeedBackActivityI {
    void onFeedBackResult(FeedBackBean.DataBean dataBean);
    void onUploadImageSuccess(String url);
}
