/*
 * Receives a list of FilterSalemen.DataBean entries in one callback.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.filter.FilterSalemen;

import java.util.List;

public interface FilterSaleMenI {
    void onFilterSaleMenResult(List<FilterSalemen.DataBean> dataBean);
}
