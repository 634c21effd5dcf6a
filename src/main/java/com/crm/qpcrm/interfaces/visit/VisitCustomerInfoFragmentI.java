/*
 * Callbacks that deliver a customer's detail to a view in two parts from one response type: its
 * contact list and its info bean.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.VisitCustomerDetailRsp;

import java.util.List;

/**
 *
 * 客户详情回调
 */

public interface VisitCustomerInfoFragmentI {

    void showContactList(List<VisitCustomerDetailRsp.DataBean.ContactBean> list);

    void showCustomerInfoBean(VisitCustomerDetailRsp.DataBean.CustomerInfoBean customerInfoBean);

}
