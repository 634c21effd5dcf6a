/*
 * Callbacks that hand a view a page of customer orders with header and more-pages flags, or report
 * an empty list.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.CustomerOrderBean;

import java.util.List;

/**
 *
 * 客户订单
 */

public interface CustomerOrderFragmentI {

    void showOrderList(List<CustomerOrderBean> list, boolean hasHead, boolean hasMore);

    void onOrderListEmpty();

}
