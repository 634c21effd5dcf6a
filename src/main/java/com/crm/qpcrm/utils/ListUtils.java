/*
 * Treats a null list the same as an empty list; both give true.
 */
package com.crm.qpcrm.utils;

import java.util.List;

public class ListUtils {
    public static boolean isListEmpty(List<?> list) {
        if (list == null || list.isEmpty() || list.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
