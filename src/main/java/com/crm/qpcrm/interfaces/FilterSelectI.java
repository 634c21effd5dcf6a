/*
 * Receives a list of FilterSelectBean.DataBean entries in one callback.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.filter.FilterSelectBean;

import java.util.List;

public interface FilterSelectI {
    void onFilterSelectResult(List<FilterSelectBean.DataBean> dataBean);
}
