/*
 * Single callback receiving the TaskResp data payload.
 */
package com.crm.qpcrm.interfaces;

import com.crm.qpcrm.model.task.TaskResp;

public interface TaskFragmentI {
    void onTaskResult(TaskResp.DataBean dataBean);
}
