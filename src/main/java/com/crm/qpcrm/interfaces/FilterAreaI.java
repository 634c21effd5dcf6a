/*
 * Receives a list of FilterArea.DataBean entries in one callback.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.filter.FilterArea;

import java.util.List;

public interface FilterAreaI {
    void onFilterAreaResult(List<FilterArea.DataBean> dataBean);
}
