package com.crm.qpcrm.interfaces.team;

import com.crm.qpcrm.model.team.TeamOrderListRsp;

/**
 * Delivers a TeamOrderListRsp payload with a refresh flag, plus an int load-state setter.
 */
public interface TeamOrderListActivityI {
    void onGetOrderResult(TeamOrderListRsp.DataBean resp, boolean refresh);
    void setLoadState(int status);
}
