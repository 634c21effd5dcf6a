/*
 * Delivers a PurchaseDetailRsp payload with a refresh flag, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces.purchase;

import com.crm.qpcrm.model.purchase.PurchaseDetailRsp;

public interface PurchaseDetailActivityI {

    void onGetPurchaseResult(PurchaseDetailRsp.DataBean rsp, boolean refresh);
    void setLoadState(int status);

}
