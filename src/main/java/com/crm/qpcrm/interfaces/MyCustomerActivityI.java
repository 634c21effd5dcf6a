/*
 * Customer list callback with an isLoadMore flag, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.customer.CustomerListResp;

public interface MyCustomerActivityI {
    void onGetCustomerResult(CustomerListResp.DataBean dataBean, boolean isLoadMore);

    void setLoadState(int status);
}
