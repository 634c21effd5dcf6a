package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.VisitCustomerListBean;

import java.util.List;

/**
 *
 * 选择客户的回调
 */

public interface SelectCustomerActivityI {

    /**
     * 显示客户列表
     * @param list  客户列表
     * @param hasHead true 有头部 false 有底部
     * @param hasMore true 继续加载
     */
    void showCustomerList(List<VisitCustomerListBean> list, boolean hasHead, boolean hasMore);


}
