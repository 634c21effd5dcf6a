/*
 * Single callback receiving the CustomerDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.customer.CustomerDetailResp;

public interface CustomerDetailActivityI {
    void onCustomerDetailResult(CustomerDetailResp.DataBean dataBean);
}
