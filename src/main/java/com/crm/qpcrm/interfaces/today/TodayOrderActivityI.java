/*
 * Delivers a TodayOrderRsp payload with a refresh flag, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces.today;

import com.crm.qpcrm.model.today.TodayOrderRsp;

public interface TodayOrderActivityI {
    void onGetOrderResult(TodayOrderRsp.DataBean resp, boolean refresh);
    void setLoadState(int status);
}
