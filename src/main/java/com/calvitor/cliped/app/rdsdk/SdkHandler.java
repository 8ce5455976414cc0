package com.calvitor.cliped.app.rdsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AlbumActivity;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.DialogActivity;
import com.rd.veuisdk.SdkEntry;
import com.rd.veuisdk.callback.ISdkCallBack;

import timber.log.Timber;

/**
 * The app's answers to the video SDK: its album and trim questions open AlbumActivity and
 * DialogActivity, which reply through SdkEntry.
 */
public class SdkHandler {

    public ISdkCallBack getCallBack() {
        return mCallBack;
    }

    private final ISdkCallBack mCallBack = new ISdkCallBack() {
        @Override
        public void onGetAlbum(Context context, int type) {
            // AlbumActivity opens the system picker on the collection given as the intent data.
            Intent intent = new Intent(context, AlbumActivity.class);
            intent.setData(type == SdkEntry.ALBUM_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            start(context, intent);
        }

        @Override
        public void onGetVideoTrim(Context context) {
            start(context, new Intent(context, DialogActivity.class));
        }

        @Override
        public void onExportFinished(Context context, String videoPath) {
            Timber.e("exported " + videoPath);
            // VideoPlayerActivity uploads and publishes the next video it shows when this is set.
            MemoryCacheDouCe.put("upload_platform", true);
        }
    };

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
