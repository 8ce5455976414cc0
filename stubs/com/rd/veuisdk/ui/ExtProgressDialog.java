// Stand-in for the video editing SDK's progress dialog: Android's ProgressDialog with a bar.
package com.rd.veuisdk.ui;

import android.app.ProgressDialog;
import android.content.Context;

public class ExtProgressDialog extends ProgressDialog {

    public ExtProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }
}
