/*
 * Reports the logout outcome as a single boolean.
 */
package com.crm.qpcrm.interfaces.setting;

public interface SettingActivityI {
    void logoutSuccess(boolean success);
}
