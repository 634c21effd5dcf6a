/*
 * Single callback receiving the TargetBean data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.TargetBean;

public interface MyTargetActivityI {
    void onGetTargetResult(TargetBean.DataBean dataBean);
}
