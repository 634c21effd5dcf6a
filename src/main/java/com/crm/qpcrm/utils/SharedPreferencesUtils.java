/*
 * Reads and writes the new-privacy-agreement flag in a private SharedPreferences file.
 */
package com.crm.qpcrm.utils;

import android.content.Context;

import com.crm.qpcrm.App;

/**
 * Its own "appSetting" file. App.CONTEXT must be set before use.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "appSetting";
    private static final String NEW_PRIVACY_AGREEMENT = "newPrivacyAgreement";

    /**
     * 是否需要显示新的隐私协议；未保存过时为true
     */
    public static boolean getNewPrivacyAgreement() {
        return App.CONTEXT.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(NEW_PRIVACY_AGREEMENT, true);
    }

    public static void saveNewPrivacyAgreement(boolean isShow) {
        // commit writes the file synchronously on the calling thread.
        App.CONTEXT.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(NEW_PRIVACY_AGREEMENT, isShow).commit();
    }
}
