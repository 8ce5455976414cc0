// Stand-in for the video editing SDK: what the SDK asks of the app. The app passes one to
// SdkEntry.initialize; the SDK's screens call it, and the app answers through SdkEntry.
package com.rd.veuisdk.callback;

import android.content.Context;

public interface ISdkCallBack {

    /**
     * The SDK wants one file from the app's album: type is SdkEntry.ALBUM_PHOTO or
     * SdkEntry.ALBUM_VIDEO. Answer with SdkEntry.onCustomizeAlbum(context, paths).
     */
    void onGetAlbum(Context context, int type);

    /**
     * The SDK asks how a chosen video is to be trimmed. Answer with
     * SdkEntry.videoTrim(context, 0 for the trimmed video or 1 for the trim times).
     */
    void onGetVideoTrim(Context context);

    /**
     * An export finished; videoPath is the file written. Called just before the SDK's screen
     * returns it to its caller under "edit_result".
     */
    void onExportFinished(Context context, String videoPath);
}
