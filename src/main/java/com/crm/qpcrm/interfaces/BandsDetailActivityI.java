/*
 * Single callback receiving the BandsDetailResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.bands.BandsDetailResp;

public interface BandsDetailActivityI {
    void onBandsDetailResult(BandsDetailResp.DataBean dataBean);
}
