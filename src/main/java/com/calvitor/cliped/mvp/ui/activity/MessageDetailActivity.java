/*
 * Displays one message's title, date and content, read from three string extras, under a top bar
 * with a back button that finishes the screen. The layout id comes from initView(Bundle), the bar
 * is set up in initView(), and initData fills the three text views from the intent.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * @description : 消息详情. Shows the title, date and content handed over by MessageActivity, which
 * has already marked the message read.
 */
public class MessageDetailActivity extends BaseActivity<IPresenter> {
    /**
     * Callers must put the strings under these keys. If a key is absent, getStringExtra returns
     * null and that TextView shows empty text.
     */
    public static final String EXTRA_TITLE = "msg_title";
    public static final String EXTRA_DATE = "msg_date";
    public static final String EXTRA_CONTENT = "msg_content";

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.mine_msg_detail_tv_title)
    TextView tvTitle;
    @BindView(R.id.mine_msg_detail_tv_date)
    TextView tvDate;
    @BindView(R.id.mine_msg_detail_tv_content)
    TextView tvContent;

    /**
     * Nothing is injected here: the screen has no presenter work and only reads its intent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // setTitle returns the title TextView. Fake bold on its paint makes the title render bold
        // without a bold font.
        topBar.setTitle("消息详情").getPaint().setFakeBoldText(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        tvDate.setText(getIntent().getStringExtra(EXTRA_DATE));
        tvContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
    }
}
