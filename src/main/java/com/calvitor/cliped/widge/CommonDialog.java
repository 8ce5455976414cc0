/*
 * Wraps a plain Dialog whose views are filled once, in the constructor, from a DialogBuilder's
 * texts and visibility flags. Confirm and cancel take different routes. Confirm dismisses and
 * calls onConfirm directly. Cancel goes through Dialog.cancel, so the single cancel listener
 * reports it together with BACK and touches outside. show and dismiss forward to the wrapped
 * dialog.
 */
package com.calvitor.cliped.widge;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.cliped.R;

/**
 * Centred confirm dialog: an optional image, the content text, an optional second line and the
 * cancel / confirm buttons. Built through {@link DialogBuilder}.
 */
public class CommonDialog implements View.OnClickListener {

    private Dialog mDialog = null;
    private Callback mCallback = null;

    /**
     * onConfirm runs after the confirm button closed the dialog; onCancel after the cancel button,
     * BACK or a touch outside closed it.
     */
    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public CommonDialog(DialogBuilder dialogBuilder) {
        mDialog = new Dialog(dialogBuilder.mContext, R.style.WidgeDialog);
        mDialog.setContentView(R.layout.dialog_common);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = dialogBuilder.mContext.getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The window is 80% of the display width, truncated: 1080 px gives 864 px, 720 px
            // gives 576 px.
            lp.width = (int) (dm.widthPixels * 0.8f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        ImageView ivImg = mDialog.findViewById(R.id.common_dialog_iv_img);
        TextView tvContent = mDialog.findViewById(R.id.common_dialog_tv_content);
        TextView tvSubContent = mDialog.findViewById(R.id.common_dialog_tv_sub_content);
        TextView tvCancel = mDialog.findViewById(R.id.common_dialog_tv_cancel);
        TextView tvConfirm = mDialog.findViewById(R.id.common_dialog_tv_confirm);

        // Both visibility values go straight to setVisibility, so they should be View.VISIBLE,
        // INVISIBLE or GONE. The sub text is set even while it is hidden. Turning on its
        // visibility without setSubContentTxt therefore shows the default empty string.
        ivImg.setVisibility(dialogBuilder.imgVisible);
        // Content takes a CharSequence, so styled text keeps its spans; the sub text and the
        // confirm label are plain strings.
        tvContent.setText(dialogBuilder.contentTxt);
        tvSubContent.setVisibility(dialogBuilder.subContentVisible);
        tvSubContent.setText(dialogBuilder.subContentTxt);
        // Only the confirm label can be configured; the cancel label is whatever the layout holds.
        tvConfirm.setText(dialogBuilder.confirmTxt);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mCallback = dialogBuilder.mCallback;
        // The cancel button cancels the dialog too, so onCancel is reported from one place.
        mDialog.setOnCancelListener(dialog -> {
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_dialog_tv_confirm:
                // dismiss rather than cancel, so the cancel listener does not fire and onConfirm
                // is the only callback for this tap.
                dismiss();
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
                break;
            case R.id.common_dialog_tv_cancel:
                mDialog.cancel();
                break;
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * dismiss does not trigger the cancel listener, so a caller that closes the dialog this way
     * gets no onCancel.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Defaults: image shown, second line hidden, confirm label "确定". The values are copied into
     * the dialog at build().
     */
    public static class DialogBuilder {

        private Context mContext;

        private CharSequence contentTxt = "";
        private String subContentTxt = "";
        private String confirmTxt = "确定";
        private int imgVisible = View.VISIBLE;
        private int subContentVisible = View.GONE;
        private Callback mCallback;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setContentTxt(CharSequence contentTxt) {
            this.contentTxt = contentTxt;
            return this;
        }

        public DialogBuilder setSubContentTxt(String subContentTxt) {
            this.subContentTxt = subContentTxt;
            return this;
        }

        public DialogBuilder setConfirmTxt(String confirmTxt) {
            this.confirmTxt = confirmTxt;
            return this;
        }

        public DialogBuilder setImgVisible(int imgVisible) {
            this.imgVisible = imgVisible;
            return this;
        }

        public DialogBuilder setSubContentVisible(int subContentVisible) {
            this.subContentVisible = subContentVisible;
            return this;
        }

        public DialogBuilder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(this);
        }
    }
}
