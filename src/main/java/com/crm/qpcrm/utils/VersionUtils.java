/*
 * Reads the installed versionCode and compares dotted version strings split into parts.
 */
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

    // 逐段按整数比较版本号，缺少或为空的段按0计；latest较新时返回正数，非数字段抛出NumberFormatException
    public static int compareVersionParts(String[] latest, String[] local) {
        // Example: latest {"1","10"} against local {"1","9","5"} gives count 3. Index 0 is equal,
        // and at index 1, 10 > 9 returns a positive result. Compared as strings, "10" would sort
        // below "9".
        int count = Math.max(latest.length, local.length);
        for (int i = 0; i < count; i++) {
            int cmp = Integer.compare(versionPart(latest, i), versionPart(local, i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }
}
