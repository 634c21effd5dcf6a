/*
 * Delivers a MessageCustomerListResp payload with an isLoadMore flag to its implementer.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.message.MessageCustomerListResp;

public interface MessageCustomerListActivityI {
    void onGetMessageCustomerListResult(MessageCustomerListResp.DataBean dataBean,boolean isLoadMore);
}
