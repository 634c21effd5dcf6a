/*
 * Single callback receiving the SaleMenListResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.salemen.SaleMenListResp;

public interface MySaleMenActivityI {
    void onGetMySaleMenResult(SaleMenListResp.DataBean dataBean);
}
