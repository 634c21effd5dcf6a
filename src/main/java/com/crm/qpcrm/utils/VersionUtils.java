package com.crm.qpcrm.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    // 获取versionCode，失败时返回0
    @SuppressWarnings("deprecation")
    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
