/*
 * Single callback receiving the TeamsDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.TeamsDetailResp;

public interface TeamsDetailActivityI {
    void onTeamsDetailResult(TeamsDetailResp.DataBean dataBean);
}
