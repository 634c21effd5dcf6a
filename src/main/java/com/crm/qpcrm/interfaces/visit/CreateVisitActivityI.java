/*
 * Notifies the implementing view that a visit was created, or that creation failed with a message.
 */
package com.crm.qpcrm.interfaces.visit;

/**
 * 新建拜访
 */

public interface CreateVisitActivityI {

    void onCreateVisitSuccess();

    void onCreateVisitFail(String message);

}
