// Stand-in for the video editing SDK's dialog helpers: the progress dialog the app shows.
package com.rd.veuisdk.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.rd.veuisdk.ui.ExtProgressDialog;

/**
 * Builds, sets up and shows an ExtProgressDialog in one call, and returns it so the caller can
 * dismiss it.
 */
public class SysAlertDialog {

    public static ExtProgressDialog showProgressDialog(Context context, int messageId, boolean indeterminate,
                                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        return showProgressDialog(context, context.getString(messageId), indeterminate, cancelable, cancelListener);
    }

    public static ExtProgressDialog showProgressDialog(Context context, String message, boolean indeterminate,
                                                      boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ExtProgressDialog dialog = new ExtProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
