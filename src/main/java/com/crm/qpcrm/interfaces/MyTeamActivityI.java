/*
 * Receives a list of TeamBean.DataBean entries, sharing FilterTeamI's element type.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.filter.TeamBean;

import java.util.List;

public interface MyTeamActivityI {
    void onGetTeamResult(List<TeamBean.DataBean> dataBeans);
}
