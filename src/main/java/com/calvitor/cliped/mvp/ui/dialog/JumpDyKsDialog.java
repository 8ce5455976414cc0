/*
 * Wraps an Android Dialog that has two buttons, each leading to an external app, and a close icon.
 * The nested DialogBuilder collects the button texts and a Callback. build() hands the builder to
 * the constructor, which inflates the layout, centres the window and wires all three views to
 * onClick. It then copies the builder's texts and callback in initSetting. A click first runs the
 * callback method for the tapped button, with none for the close icon, and then dismisses the
 * dialog.
 */
package com.calvitor.cliped.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.cliped.R;

/**
 * 去快手&抖音引导弹窗
 */
public class JumpDyKsDialog implements View.OnClickListener{

    private Dialog mDialog = null;
    private TextView tvKs, tvDy;
    private Callback mCallback = null;

    /**
     * Tells the caller which of the two buttons was tapped; onClick calls it before the dialog is
     * dismissed.
     */
    public interface Callback{
        void onKuaiShow();
        void onTikTok();
    }

    public JumpDyKsDialog(DialogBuilder dialogBuilder) {

        mDialog = new Dialog(dialogBuilder.mContext, R.style.Common_Dialog);
        mDialog.setContentView(R.layout.dialog_dyks_layout);
        // 设置点击是否消失
        mDialog.setCanceledOnTouchOutside(true);
        // 获得dialog的window窗口
        Window window = mDialog.getWindow();
        // 获得窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口的重心
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);
        tvKs = mDialog.findViewById(R.id.dialog_dyks_tv_ks);
        tvKs.setOnClickListener(this);
        tvDy = mDialog.findViewById(R.id.dialog_dyks_tv_dy);
        tvDy.setOnClickListener(this);
        ImageView ivClose = mDialog.findViewById(R.id.dialog_dyks_iv_close);
        ivClose.setOnClickListener(this);
        // initSetting must run after both TextViews have been looked up, because it writes their
        // texts.
        initSetting(dialogBuilder);
    }

    @Override
    public void onClick(View view) {
        // The close icon matches neither case, so it only reaches dismiss.
        switch (view.getId()){
            case R.id.dialog_dyks_tv_dy:
                mCallback.onTikTok();
                break;
            case R.id.dialog_dyks_tv_ks:
                mCallback.onKuaiShow();
                break;
        }
        dismiss();
    }

    public void show(){
        if (mDialog != null){
            mDialog.show();
        }
    }

    public void dismiss(){
        if (mDialog != null){
            mDialog.dismiss();
        }
    }

    private void initSetting(DialogBuilder dialogBuilder){
        tvKs.setText(dialogBuilder.ksTxt);
        tvDy.setText(dialogBuilder.dyTxt);
        mCallback = dialogBuilder.mCallback;
    }

    public static class DialogBuilder{

        private Context mContext;

        /**
         * Default button labels, kept unless setKsTxt or setDyTxt replaces them before build.
         */
        private String ksTxt = "去快手", dyTxt = "去抖音";
        private CharSequence titleTxt = "快来关注抖册官方帐号", contentTxt = "有一种特效视频叫做抖册制造";
        private Callback mCallback;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setKsTxt(String ksTxt) {
            this.ksTxt = ksTxt;
            return this;
        }

        public DialogBuilder setDyTxt(String dyTxt) {
            this.dyTxt = dyTxt;
            return this;
        }

        public DialogBuilder setTitleTxt(CharSequence titleTxt) {
            this.titleTxt = titleTxt;
            return this;
        }

        public DialogBuilder setContentTxt(CharSequence contentTxt) {
            this.contentTxt = contentTxt;
            return this;
        }

        public DialogBuilder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * Each call creates a new dialog and a new Dialog window from the builder's current
         * values.
         */
        public JumpDyKsDialog build() {
            return new JumpDyKsDialog(this);
        }
    }
}
