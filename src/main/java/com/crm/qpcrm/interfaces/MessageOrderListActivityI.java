/*
 * Delivers a MessageOrderListResp payload with an isLoadMore flag to its implementer.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.message.MessageOrderListResp;

public interface MessageOrderListActivityI {
    void onGetMessageOrderListResult(MessageOrderListResp.DataBean dataBean,boolean isLoadMore);
}
