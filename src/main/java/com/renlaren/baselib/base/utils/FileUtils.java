package com.renlaren.baselib.base.utils;

import java.io.File;

/**
 * Sizes and deletes the files under a directory (the cache directories of the settings screen).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Deletes what dir holds and then dir itself; a null or missing dir is left alone.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /**
     * Bytes held by the files under dir, 0 for a null or missing dir.
     */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return dir.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
