package com.calvitor.cliped.app.rdsdk;

import android.content.Context;

/**
 * Set-up of face detection for the video SDK. The face detection library is not part of this
 * build, so there is nothing to set up.
 */
public class FaceHandler {

    public static void initialize(Context context) {
    }
}
