/*
 * Single callback receiving the MessageCustomerDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.message.MessageCustomerDetailResp;

public interface MessageCustomerDetailActivityI {
    void onCustomerDetailResult(MessageCustomerDetailResp.DataBean dataBean);
}
