/*
 * Callbacks for a visit page: the visit list, per-month calendar statistics as StatBean entries,
 * and the visit count as a separate number.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.MyVisitListBean;
import com.elrolin.calendar.widget.calendar.StatBean;

import java.util.List;

/**
 *
 * 我的拜访页面回调
 */

public interface MyVisitActivityI {

    void showVisitList(List<MyVisitListBean> list);

    void showMonthState(List<StatBean> statBeans);


    void showVisitListCount(int count);

}
