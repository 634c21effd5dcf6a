/*
 * Receives an update result: message code, download URL, remark and integer version code.
 */
package com.crm.qpcrm.interfaces;

/**
 * 版本更新
 */

public interface AppVersionInterface {

    void onAppUpdateResult(String MsgCode, String DownloadUrl, String Remark, int versionCode);
}
