/*
 * Wraps a plain Dialog rather than extending it. DialogBuilder only carries the context and the
 * callback into the constructor. One click listener serves all three buttons, and show and dismiss
 * forward to the wrapped dialog. No cancel listener is set, which is why closing by BACK or by a
 * touch outside never reaches the callback.
 */
package com.calvitor.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvitor.cliped.R;

/**
 * Rate-the-app prompt. "去吐槽" reports onCancel (the caller opens feedback), "去好评" reports
 * onConfirm (the caller opens the app market). The close icon, BACK or a touch outside only close
 * the dialog.
 */
public class CommentDialog implements View.OnClickListener {

    private Dialog mDialog = null;
    private Callback mCallback = null;

    public interface Callback {
        void onCancel();

        void onConfirm();
    }

    public CommentDialog(DialogBuilder dialogBuilder) {
        mDialog = new Dialog(dialogBuilder.mContext, R.style.WidgeDialog);
        mDialog.setContentView(R.layout.dialog_comment);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = dialogBuilder.mContext.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The window is 80% of the display width, cast down to whole pixels: a 1080 px wide
            // screen gives 864 px.
            lp.width = (int) (dm.widthPixels * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        mCallback = dialogBuilder.mCallback;
        mDialog.findViewById(R.id.comment_dialog_tv_cancel).setOnClickListener(this);
        mDialog.findViewById(R.id.comment_dialog_tv_confirm).setOnClickListener(this);
        mDialog.findViewById(R.id.comment_dialog_tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every tap closes the dialog first, so each callback runs with the dialog already
        // dismissed. The close icon matches no case and so reports nothing.
        dismiss();
        if (mCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.comment_dialog_tv_cancel:
                mCallback.onCancel();
                break;
            case R.id.comment_dialog_tv_confirm:
                mCallback.onConfirm();
                break;
        }
    }

    /**
     * mDialog is set in the constructor, so the null checks here and in dismiss only guard an
     * instance that was never fully built.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public static class DialogBuilder {

        private Context mContext;
        private Callback mCallback;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public CommentDialog build() {
            return new CommentDialog(this);
        }
    }
}
