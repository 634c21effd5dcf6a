/*
 * Single callback receiving the MessageOrderDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.message.MessageOrderDetailResp;

public interface MessageOrderDetailActivityI {
    void onOrderDetailResult(MessageOrderDetailResp.DataBean dataBean);
}
