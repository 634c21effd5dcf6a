/*
 * Delivers a MessageCenterResp payload with an isLoadMore flag to its implementer.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.message.MessageCenterResp;

public interface MessageCenterActivityI {
    void onGetMessageCenterResult(MessageCenterResp.DataBean dataBean,boolean isLoadMore);
}
