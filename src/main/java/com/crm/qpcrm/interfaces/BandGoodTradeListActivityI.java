/*
 * Delivers a GoodTradeListResp payload together with the caller's isLoadMore flag.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.goods.GoodTradeListResp;

public interface BandGoodTradeListActivityI {
    void onTradeListResult(GoodTradeListResp.DataBean dataBean, boolean isLoadMore);
}
