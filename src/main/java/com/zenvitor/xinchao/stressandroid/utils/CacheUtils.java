/*
 * Measures and empties the app's internal and external cache folders. getTotalCacheSize adds the
 * recursive sizes of both folders and formats the total as KB or MB. clearAllCache deletes
 * everything inside both folders but keeps the folders themselves.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Below 1 MiB the size is shown in KB, so 524288 bytes gives "512.0KB"; 3145728 bytes
        // gives "3.0MB".
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A folder that is null or missing, such as an absent external cache, counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContent(File dir) {
        // A null folder, or one whose listing fails, leaves nothing to delete.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a directory that still
                // has contents.
                deleteContent(child);
                child.delete();
            }
        }
    }
}
