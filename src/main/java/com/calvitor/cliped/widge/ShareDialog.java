/*
 * Collects a context, a ShareCallback and an opaque data object through DialogBuilder, and build()
 * passes the builder to the constructor, which copies those fields and wires the whole sheet at
 * once. A tap on a grid row is routed by its position to one callback method, while every way of
 * cancelling ends in onShareCancelled. show() and dismiss() only act on the dialog made in the
 * constructor.
 */
package com.calvitor.cliped.widge;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.R;
import com.calvitor.cliped.mvp.model.entity.ShareMode;
import com.calvitor.cliped.mvp.ui.adapter.ShareAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Bottom sheet with the share targets WeChat, Moments, QQ and QZone. It does not share by itself:
 * a tap closes the sheet and hands the data given to the builder to the matching ShareCallback
 * method; the caller does the sharing.
 */
public class ShareDialog {

    /**
     * These are row positions in the list built in the constructor, so they must match the order
     * of its add calls.
     */
    private static final int WECHAT = 0;
    private static final int MOMENTS = 1;
    private static final int QQ = 2;
    private static final int QZONE = 3;

    private BottomSheetDialog mDialog = null;
    private ShareCallback mCallback = null;
    private Object mData = null;

    public interface ShareCallback {
        void onShareCancelled();

        void onWechatClick(Object data);

        void onMomentsClick(Object data);

        /**
         * shareMode is the ShareMode of the tapped row.
         */
        void onTencentClick(Object data, Object shareMode);

        void onQZoneClick(Object data);
    }

    public ShareDialog(DialogBuilder dialogBuilder) {
        mCallback = dialogBuilder.mCallback;
        mData = dialogBuilder.mData;
        mDialog = new BottomSheetDialog(dialogBuilder.mContext);
        mDialog.setContentView(R.layout.dialog_share);

        // Each row's index is its constant above: WeChat 0, Moments 1, QQ 2, QZone 3. Reordering
        // these adds sends taps to the wrong callback.
        ArrayList<ShareMode> shareModes = new ArrayList<>();
        shareModes.add(new ShareMode(R.drawable.share_dialog_wechat, "微信"));
        shareModes.add(new ShareMode(R.drawable.share_dialog_moments, "朋友圈"));
        shareModes.add(new ShareMode(R.drawable.share_dialog_qq, "QQ"));
        shareModes.add(new ShareMode(R.drawable.share_dialog_qzone, "QQ空间"));

        RecyclerView rvShare = mDialog.findViewById(R.id.share_dialog_rv);
        ShareAdapter adapter = new ShareAdapter();
        adapter.setShareOnclick((view, position) -> {
            // dismiss(), unlike cancel(), does not fire the OnCancelListener, so a chosen target
            // never also reports onShareCancelled.
            dismiss();
            if (mCallback == null) {
                return;
            }
            // A position outside 0 to 3 matches no case and only closes the sheet.
            switch (position) {
                case WECHAT:
                    mCallback.onWechatClick(mData);
                    break;
                case MOMENTS:
                    mCallback.onMomentsClick(mData);
                    break;
                case QQ:
                    // QQ is the only branch that also passes its row, the "QQ" ShareMode at index
                    // 2.
                    mCallback.onTencentClick(mData, shareModes.get(position));
                    break;
                case QZONE:
                    mCallback.onQZoneClick(mData);
                    break;
            }
        });
        // The span count equals the number of targets, here 4, so all of them fit on one row.
        rvShare.setLayoutManager(new GridLayoutManager(dialogBuilder.mContext, shareModes.size()));
        rvShare.setAdapter(adapter);
        adapter.setData(shareModes);

        View tvCancel = mDialog.findViewById(R.id.share_dialog_tv_cancel);
        tvCancel.setOnClickListener(v -> mDialog.cancel());
        // The cancel button, BACK and a touch outside all end here.
        mDialog.setOnCancelListener(dialog -> {
            if (mCallback != null) {
                mCallback.onShareCancelled();
            }
        });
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

    /**
     * Fields left unset stay null; without setCallback, a tap or cancel only closes the sheet.
     */
    public static class DialogBuilder {

        private Context mContext;
        private ShareCallback mCallback;
        private Object mData;

        public DialogBuilder(Context context) {
            this.mContext = context;
        }

        public DialogBuilder setCallback(ShareCallback callback) {
            mCallback = callback;
            return this;
        }

        /**
         * The object handed back to every ShareCallback method (callers pass a ShareBean).
         */
        public DialogBuilder setData(Object data) {
            mData = data;
            return this;
        }

        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
