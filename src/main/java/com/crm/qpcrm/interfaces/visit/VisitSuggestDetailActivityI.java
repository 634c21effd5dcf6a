/*
 * Callbacks that hand visit suggestions to a view with a flag telling whether the list is a
 * refresh, and that drive its loading indicator.
 */
package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.VisitSuggestListBean;

import java.util.List;

/**
 *
 * 拜访建议详情
 */

public interface VisitSuggestDetailActivityI {

    void showVisitList(List<VisitSuggestListBean> list, boolean isRefresh);

    /**
     * 设置转菊花加载状态 0 正常 1开始加载 2加载失败 3 加载成功
     */
    void setLoadState(int loadState);

}
