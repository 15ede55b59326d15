/*
 * Measures and empties the internal and external cache dirs. Both public methods walk the file
 * trees with recursive helpers, and a missing external dir counts as empty.
 */
package com.study.english1569.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The size of the app's cache dirs, and their clearing.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"KB", "MB", "GB"};
        // size is in bytes. The loop moves up one unit per 1024 and stops at GB: 1,572,864 bytes
        // is 1536 KB, then 1.5 MB, shown as "1.5MB". 0 bytes shows as "0KB".
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(value) + units[unit];
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles can return null, for example on an I/O error, and that dir then counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes what the dir holds; the dir itself stays. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a dir that is not empty.
                delete(child);
                child.delete();
            }
        }
    }
}
