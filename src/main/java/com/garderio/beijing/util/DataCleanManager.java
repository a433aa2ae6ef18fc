/*
 * Measures and clears the app's folders: the size of a folder's files as text ("0.00KB" when
 * empty), and the deletion of the files under given folders.
 */
package com.garderio.beijing.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class DataCleanManager {

    /**
     * Converts bytes to KB and then picks a unit; for example, 1,572,864 bytes is 1536 KB, which
     * prints as "1.50MB".
     */
    public static String getCacheSize(File file) {
        double kb = getFolderSize(file) / 1024.0;
        if (kb < 1024) {
            // Locale.US keeps a decimal point in the result whatever the device's language.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    /**
     * The context is not used, and each folder's contents are deleted while the folder itself is
     * kept.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        for (String path : filepath) {
            deleteFiles(new File(path));
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a missing path or for a plain file, and that counts as size
        // 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    private static void deleteFiles(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Subfolders are emptied first, because a folder that still has files in it
                    // cannot be deleted.
                    deleteFiles(f);
                }
                f.delete();
            }
        }
    }
}
