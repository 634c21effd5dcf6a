/*
 * Works out and clears the app's cache: the internal cache directory, plus the external one only
 * while external storage reads as mounted. getTotalCacheSize adds up file sizes by walking each
 * tree and turns the byte total into a short K/M/G label. clearAllCache walks the same two
 * directories and deletes everything below them.
 */
package com.crm.qpcrm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 缓存大小统计与清除（内部及外部缓存目录）
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        // Example: 1536 bytes gives kb = 1.5 and mb < 1, so the K branch formats 1.5.
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // Deletes what the folder holds; the cache folder itself stays.
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied before their own delete, because File.delete fails on a
            // directory that still has entries.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles is null for a plain file, so its own length is used.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    // Same style as the "0K" label: 0K, 12.5K, 3.2M, 1.05G.
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return StringUtils.double2String(kb, 2) + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return StringUtils.double2String(mb, 2) + "M";
        }
        return StringUtils.double2String(gb, 2) + "G";
    }
}
