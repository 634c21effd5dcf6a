/*
 * Delivers a TodayTradeRsp payload with a refresh flag, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces.today;

import com.crm.qpcrm.model.today.TodayTradeRsp;

public interface TodayTradeActivityI {
    void onGetTradeResult(TodayTradeRsp.DataBean resp, boolean refresh);
    void setLoadState(int status);
}
