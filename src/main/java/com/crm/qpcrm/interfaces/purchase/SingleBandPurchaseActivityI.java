/*
 * Reuses AllBandPurchaseActivityI's method name but takes SingleBandPurchaseRsp.DataBeanX, so one
 * class may implement both as overloads.
 */
package com.crm.qpcrm.interfaces.purchase;

import com.crm.qpcrm.model.purchase.SingleBandPurchaseRsp;

public interface SingleBandPurchaseActivityI {
    void onGetBandAllPurchaseResult(SingleBandPurchaseRsp.DataBeanX resp, boolean refresh);

    void setLoadState(int status);
}
