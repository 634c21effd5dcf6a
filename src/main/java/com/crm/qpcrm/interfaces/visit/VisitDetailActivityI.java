/*
 * Callbacks that deliver a visit's detail to a view: the visit info from the detail response, and
 * the list of visit records.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.VisitDetailRsp;
import com.crm.qpcrm.model.visit.VisitRecondBean;

import java.util.List;

/**
 *
 * 拜访详情的回调
 */

public interface VisitDetailActivityI {


    void showVisitInfo(VisitDetailRsp.DataBean.VisitInfoBean visitInfoBean);

    void showVisitRecondList(List<VisitRecondBean> list);


}
