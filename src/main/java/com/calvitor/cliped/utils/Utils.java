package com.calvitor.cliped.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calvitor.cliped.app.App;

import java.io.File;

public class Utils {

    /**
     * The inviter id sent with a QQ login: the manifest meta-data "PARENT_ID" of the application,
     * or "" when there is none.
     */
    public static String getParentId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("PARENT_ID");
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Deletes everything inside the app's internal and external cache directories (the
     * directories themselves stay), except the RxCache records, which keep the signed-in user.
     * Runs on the caller's thread.
     */
    public static void clearAllCache() {
        Context context = App.getInstance();
        File records = new File(context.getCacheDir(), "RxCache");
        deleteChildren(context.getCacheDir(), records);
        deleteChildren(context.getExternalCacheDir(), records);
    }

    private static void deleteChildren(File dir, File keep) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.equals(keep)) {
                continue;
            }
            if (file.isDirectory()) {
                deleteChildren(file, keep);
            }
            file.delete();
        }
    }
}
