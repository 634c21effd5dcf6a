// A small replacement written for this project, standing in for the windwolf common library
// (com.windwolf.common.utils); members taken from the callers.
package com.windwolf.common.utils;

public class StringUtil {

    /** True for null and for a string that is empty or only whitespace. */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }
}
