/*
 * Contract whose single method hands an implementer the AllTeamsResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.task.AllTeamsResp;

public interface AllTeamsActivityI {
    void onGetTeamsResult(AllTeamsResp.DataBean dataBean);
}
