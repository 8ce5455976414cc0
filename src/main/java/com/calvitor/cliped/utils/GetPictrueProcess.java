package com.calvitor.cliped.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Builds the system crop request for a picked avatar. The square crop is written to
 * avatar_crop.jpg in the cache dir, whose path getAfterCropImagePath() returns.
 */
public class GetPictrueProcess {

    private static final int AVATAR_SIZE = 300;

    private final Activity mActivity;
    private File mCropFile;

    public GetPictrueProcess(Activity activity) {
        mActivity = activity;
    }

    public Intent cropAvatar(Uri uri) throws Exception {
        if (uri == null) {
            throw new IllegalArgumentException("no picture picked");
        }
        mCropFile = new File(mActivity.getCacheDir(), "avatar_crop.jpg");
        if (mCropFile.exists() && !mCropFile.delete()) {
            throw new IllegalStateException("cannot replace " + mCropFile);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", AVATAR_SIZE);
        intent.putExtra("outputY", AVATAR_SIZE);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * The crop output of the last cropAvatar call, or "" before the first one.
     */
    public String getAfterCropImagePath() {
        return mCropFile == null ? "" : mCropFile.getAbsolutePath();
    }
}
