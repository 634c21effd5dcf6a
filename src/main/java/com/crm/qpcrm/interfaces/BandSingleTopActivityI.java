/*
 * Hands the BandSingleTopResp payload and an isLoadMore flag to an implementer.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.bands.BandSingleTopResp;

public interface BandSingleTopActivityI {
    void onBandSingleTopResult(BandSingleTopResp.DataBean dataBean,boolean isLoadMore);
}
