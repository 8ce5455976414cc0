/*
 * Shows a customer-service WeChat account with its QR code and a second account string, each with
 * a copy button. initData asks the presenter for both values, and the results come back through
 * setWxAccount, setWxQrcode and setTitle. A copy click reads the matching TextView and puts its
 * text on the clipboard through UserActivity.copyTextToSystem. The copy does nothing until a value
 * has arrived.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerAddWeChatServiceComponent;
import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.presenter.AddWeChatServicePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Shows the WeChat customer-service account (with its QR code) and the teacher's WeChat account;
 * each account can be copied.
 */
public class AddWeChatServiceActivity extends BaseActivity<AddWeChatServicePresenter> implements AddWeChatServiceContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.wx_tv_account)
    TextView tvAccount;
    @BindView(R.id.wx_tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.wx_iv_qrcode)
    SimpleDraweeView ivQrcode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects
        // mPresenter. initData depends on that field.
        DaggerAddWeChatServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_we_chat_service;
    }

    @Override
    protected void initView() {
        topBar.setTitle("添加微信客服");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two requests are independent; either one can complete first, and each fills only its
        // own views.
        mPresenter.getWxService();
        mPresenter.getTeacherWeixin();
    }

    @OnClick({R.id.wx_tv_copy_account, R.id.wx_tv_copy_teacher})
    public void onViewClicked(View view) {
        // Only the two copy ids are bound to this method, so any id other than the account button
        // selects tvTeacher.
        TextView source = view.getId() == R.id.wx_tv_copy_account ? tvAccount : tvTeacher;
        // Before a response has filled the text, a click copies nothing and shows no message.
        if (TextUtils.isEmpty(source.getText())) {
            return;
        }
        UserActivity.copyTextToSystem(this, source.getText().toString());
        showMessage("复制成功");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setData(SettingsBean settings) {
    }

    /**
     * The text goes into tvTeacher, not the window title, and tvTeacher is what the second copy
     * button reads.
     */
    @Override
    public void setTitle(String notice) {
        tvTeacher.setText(notice);
    }

    @Override
    public void setWxAccount(String content) {
        tvAccount.setText(content);
    }

    @Override
    public void setWxQrcode(String url) {
        // A null or empty URL leaves the previous image in place instead of clearing it.
        if (!TextUtils.isEmpty(url)) {
            ivQrcode.setImageURI(url);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
