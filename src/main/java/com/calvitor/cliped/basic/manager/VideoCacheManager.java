package com.calvitor.cliped.basic.manager;

import android.content.Context;

import java.io.File;

/**
 * Prepares the folder that played videos are cached in.
 */
public class VideoCacheManager {
    private static File sCacheDir;

    /**
     * Creates <cache>/video-cache once; the external cache is used when there is one.
     */
    public static synchronized void initProxy(Context context) {
        if (sCacheDir != null) {
            return;
        }
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "video-cache");
        if (dir.isDirectory() || dir.mkdirs()) {
            sCacheDir = dir;
        }
    }
}
