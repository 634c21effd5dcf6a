/*
 * Delivers band member list payloads with an isLoadMore flag, plus a separate load-state setter.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.bands.BandMemberListResp;

public interface BandMemberListActivityI {
    void onBandMemberListResult(BandMemberListResp.DataBean dataBean, boolean isLoadMore);

    /**
     * Takes the load status as a raw int, so no type restricts its values.
     */
    void setLoadState(int status);

}
