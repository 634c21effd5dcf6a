/*
 * Single callback receiving the BandTopResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.bands.BandTopResp;

public interface BandTopActivityI {
    void onBandTopResult(BandTopResp.DataBean dataBean);
}
