// A small replacement written for this project, standing in for the XXPermissions library
// (com.hjq.permissions); members taken from the callers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Called with the granted permissions; isAll is true when every asked permission is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Called with the denied permissions; quick is true when Android will not ask again for one. */
    void noPermission(List<String> denied, boolean quick);
}
