/*
 * Purchase result with a flag named refresh rather than isLoadMore, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces.purchase;

import com.crm.qpcrm.model.purchase.PurchaseRsp;

public interface PurchaseActivityI {

    void onGetPurchaseResult(PurchaseRsp.DataBean resp, boolean refresh);
    void setLoadState(int status);
}
