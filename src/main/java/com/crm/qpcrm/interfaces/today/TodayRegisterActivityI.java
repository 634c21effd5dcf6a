/*
 * Delivers a TodayRegisterRsp payload with a refresh flag, plus an int load-state setter.
 */
package com.crm.qpcrm.interfaces.today;

import com.crm.qpcrm.model.today.TodayRegisterRsp;

public interface TodayRegisterActivityI {
    void onGetRegisterResult(TodayRegisterRsp.DataBean resp, boolean refresh);
    void setLoadState(int status);
}
