/*
 * Single callback receiving the BandsResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.bands.BandsResp;

public interface BandsActivityI {
    void onGetBandsResult(BandsResp.DataBean dataBean);
}
