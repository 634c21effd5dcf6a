/*
 * Callbacks that push follow-up data to a view: customer info and next visit from one response
 * type, the visit record list, and an empty state when there is no next visit.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.FollowInfoRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;

import java.util.List;

/**
 *
 * 跟进信息
 */

public interface FollowInfoFragmentI {

    void showCustomerInfo(FollowInfoRsp.DataBean.CustomerInfoBean customer);

    void showNextVisit(FollowInfoRsp.DataBean.NextVisitBean nextVisit);

    void showRecondList(List<VisitRecondBean> list);

    void emptyNextVisit();
}
