// Stand-in for the video editing SDK's folders: all under the custom path given to
// SdkEntry.initialize (the system temp folder before that).
package com.rd.veuisdk.utils;

import com.rd.veuisdk.SdkEntry;

import java.io.File;

public class PathUtils {

    private static String dir(String name) {
        String root = SdkEntry.getCustomPath();
        File dir = new File(root != null ? root : System.getProperty("java.io.tmpdir"), name);
        dir.mkdirs();
        return dir.getPath();
    }

    /** Downloaded template packages. */
    public static String getRdAEPath() {
        return dir("ae");
    }

    /** Downloaded music. */
    public static String getRdMusic() {
        return dir("music");
    }

    /** Exported videos. */
    public static String getRdVideoPath() {
        return dir("video");
    }

    /** Drafts (the list and their covers). */
    public static String getRdDraftPath() {
        return dir("draft");
    }
}
