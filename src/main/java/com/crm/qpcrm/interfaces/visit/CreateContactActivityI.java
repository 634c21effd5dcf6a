/*
 * Reports to the implementing view whether a create request succeeded, or failed with a message.
 */
package com.crm.qpcrm.interfaces.visit;

/**
 * 新建联系人
 */

public interface CreateContactActivityI {

    void onCreateVisitSuccess();

    void onCreateVisitFail(String message);

}
