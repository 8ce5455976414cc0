/*
 * Wraps a Material BottomSheetDialog whose views are looked up only after setContentView. The
 * builder carries the context, the settings data and the callback into the constructor. One
 * listener maps each row's id to a type number and passes the same SettingsBean to the callback.
 */
package com.calvitor.cliped.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Customer-service bottom sheet: WeChat service (type 1), phone (type 2, shows the settings'
 * kefu number), QQ group (type 3) and cancel. A tap closes the sheet and reports the type with
 * the SettingsBean given to the builder.
 */
public class MineBottomSheetDialog implements View.OnClickListener {

    private BottomSheetDialog mDialog = null;
    private Callback mCallback = null;
    private SettingsBean mData = null;

    public interface Callback {
        void onItemClick(int type, Object data);
    }

    public MineBottomSheetDialog(DialogBuilder dialogBuilder) {
        mCallback = dialogBuilder.mCallback;
        mData = dialogBuilder.mData;
        mDialog = new BottomSheetDialog(dialogBuilder.mContext);
        mDialog.setContentView(R.layout.dialog_mine_bottom_sheet);
        TextView tvPhone = mDialog.findViewById(R.id.mine_bottom_sheet_tv_phone);
        // mData is null when the builder got no setData. In that case, or when kefu is empty, the
        // phone row keeps the layout's text.
        if (mData != null && !TextUtils.isEmpty(mData.getKefu())) {
            tvPhone.setText("电话客服 " + mData.getKefu());
        }
        mDialog.findViewById(R.id.mine_bottom_sheet_tv_wechat).setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        mDialog.findViewById(R.id.mine_bottom_sheet_tv_qq).setOnClickListener(this);
        mDialog.findViewById(R.id.mine_bottom_sheet_tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The sheet closes on every tap, cancel included. type stays 0 for cancel or any unmatched
        // view, and 0 is never reported.
        dismiss();
        int type = 0;
        switch (view.getId()) {
            case R.id.mine_bottom_sheet_tv_wechat:
                type = 1;
                break;
            case R.id.mine_bottom_sheet_tv_phone:
                type = 2;
                break;
            case R.id.mine_bottom_sheet_tv_qq:
                type = 3;
                break;
        }
        if (type != 0 && mCallback != null) {
            // The data goes out as Object and may be null, so a receiver has to check it and cast
            // it back to SettingsBean before reading it.
            mCallback.onItemClick(type, mData);
        }
    }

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
        private SettingsBean mData;
        private Callback mCallback;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setData(SettingsBean data) {
            mData = data;
            return this;
        }

        public DialogBuilder setCallback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public MineBottomSheetDialog build() {
            return new MineBottomSheetDialog(this);
        }
    }
}
