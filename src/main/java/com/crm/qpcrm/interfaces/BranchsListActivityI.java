/*
 * Single callback receiving the BranchsListResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.branchs.BranchsListResp;

public interface BranchsListActivityI {
    void onGetBranchsListResult(BranchsListResp.DataBean dataBean);
}
