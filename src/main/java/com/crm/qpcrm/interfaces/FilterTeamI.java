/*
 * Receives a list of TeamBean.DataBean entries in one callback.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.filter.TeamBean;

import java.util.List;

public interface FilterTeamI {
    void onFilterTeamResult(List<TeamBean.DataBean> dataBean);
}
