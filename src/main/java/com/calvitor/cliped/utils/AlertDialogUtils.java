/*
 * Both methods show the dialog at once and return nothing, so the caller decides all outcomes in
 * the two listeners. The second dialog's text says that refusing leaves the page, but any exiting
 * is up to the disagree listener.
 */
package com.calvitor.cliped.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The first-run agreement prompts. In both, the first listener is "disagree" and the second
 * "agree"; neither dialog can be dismissed without choosing.
 */
public class AlertDialogUtils {

    /**
     * show is called here, so the context must be able to host a dialog window, such as an
     * activity.
     */
    public static void showDialogAgreementTip(Context context, DialogInterface.OnClickListener disagree,
                                              DialogInterface.OnClickListener agree) {
        new AlertDialog.Builder(context)
                .setTitle("服务条款和隐私政策")
                .setMessage("欢迎使用！请您仔细阅读《服务条款》和《隐私政策》。我们会按照政策收集和使用必要的信息，"
                        + "用于登录、制作和分享视频。点击“同意”即表示您已阅读并同意上述条款。")
                .setCancelable(false)
                .setNegativeButton("不同意", disagree)
                .setPositiveButton("同意", agree)
                .show();
    }

    public static void showDialogAgreementTipAgain(Context context, DialogInterface.OnClickListener disagree,
                                                   DialogInterface.OnClickListener agree) {
        // Has the same button roles as the first prompt, with a stricter message and a negative
        // label that announces exiting.
        new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("需要同意《服务条款》和《隐私政策》后才能继续使用。若不同意，将退出当前页面。")
                .setCancelable(false)
                .setNegativeButton("不同意并退出", disagree)
                .setPositiveButton("同意", agree)
                .show();
    }
}
