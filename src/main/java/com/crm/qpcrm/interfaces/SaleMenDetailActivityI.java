/*
 * Single callback receiving the SaleMenDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.salemen.SaleMenDetailResp;

public interface SaleMenDetailActivityI {
    void onSaleMenDetailResult(SaleMenDetailResp.DataBean dataBean);
}
