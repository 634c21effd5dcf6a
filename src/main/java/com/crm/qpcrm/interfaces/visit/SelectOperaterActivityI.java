package com.crm.qpcrm.interfaces.visit;

import com.crm.qpcrm.model.visit.VisitOperaterListBean;

import java.util.List;

/**
 *
 * 选择上门客户的回调
 */

public interface SelectOperaterActivityI {

    /**
     * 显示上门客户列表
     * @param list  上门客户列表
     * @param hasHead true 有头部 false 有底部
     * @param hasMore true 继续加载
     */
    void showOperaterList(List<VisitOperaterListBean> list, boolean hasHead, boolean hasMore);


}
