/*
 * Delivers a BandPurchaseListRsp DataBeanX payload with a refresh flag, plus an int load-state
 * setter.
 */
package com.crm.qpcrm.interfaces.purchase;

import com.crm.qpcrm.model.purchase.BandPurchaseListRsp;

public interface AllBandPurchaseActivityI {

    void onGetBandAllPurchaseResult(BandPurchaseListRsp.DataBeanX resp, boolean refresh);

    void setLoadState(int status);
}
