/*
 * Callbacks for a report page: an image upload result with a state and path, and completion of the
 * report commit.
 */
package com.crm.qpcrm.interfaces.visit;

/**
 *
 * 回单页面
 */

public interface VisitReportActivityI {

    void onUploadImageResult(int state, String path);

    void onCommitReportResult();

}
