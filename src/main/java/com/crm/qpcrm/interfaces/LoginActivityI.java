/*
 * Reports a login outcome as an int response code plus a nickname string.
 */
package com.crm.qpcrm.interfaces;

public interface LoginActivityI {
    void onLoginResult(int responseCode,String nickname);
}
