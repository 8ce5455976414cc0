package com.calvitor.cliped.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.cliped.R;

/**
 * Empty-list placeholder for the Mine lists: an image, a title, a second line and a button.
 * Until show() is called only the image and the default title are visible.
 */
public class MineEmptyView extends FrameLayout {

    private View mRoot;
    private ImageView ivImg;
    private TextView tvTitle;
    private TextView tvSub;
    private TextView tvBtn;

    public MineEmptyView(Context context) {
        super(context);
        mRoot = LayoutInflater.from(context).inflate(R.layout.view_mine_empty, this, false);
        addView(mRoot);
        ivImg = mRoot.findViewById(R.id.mine_empty_iv_img);
        tvTitle = mRoot.findViewById(R.id.mine_empty_tv_title);
        tvSub = mRoot.findViewById(R.id.mine_empty_tv_sub);
        tvBtn = mRoot.findViewById(R.id.mine_empty_tv_btn);
    }

    /**
     * Sets the texts and the button's listener. An empty sub text or button text hides that view.
     */
    public void show(String title, String sub, String btn, View.OnClickListener listener) {
        tvTitle.setText(title);
        tvSub.setText(sub);
        tvSub.setVisibility(TextUtils.isEmpty(sub) ? View.GONE : View.VISIBLE);
        tvBtn.setText(btn);
        tvBtn.setVisibility(TextUtils.isEmpty(btn) ? View.GONE : View.VISIBLE);
        tvBtn.setOnClickListener(listener);
    }

    public View getRoot() {
        return mRoot;
    }

    public ImageView getIvImg() {
        return ivImg;
    }
}
