/*
 * Phone-number login screen. The presenter is injected through DaggerNewLoginComponent, and the
 * typed number is handed to it on the get-code tap. Agreement and privacy taps pass a page file
 * name to the same presenter. The presenter then drives this view through the contract: a blocking
 * loading dialog, snackbar messages, launching the next activity and finishing this one.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerNewLoginComponent;
import com.calvitor.cliped.mvp.contract.NewLoginContract;
import com.calvitor.cliped.mvp.presenter.NewLoginPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * <p>Description: 手机号登录界面. The number is checked and a code requested by the presenter,
 * which opens SafeCodeActivity on success.
 */
public class NewLoginActivity extends BaseActivity<NewLoginPresenter> implements NewLoginContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private QMUITipDialog qmuiTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder hands over both the app component and this view, so the injected presenter
        // holds a reference back to this activity.
        DaggerNewLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initView() {
        topBar.setTitle("手机登录");
        // The back button goes through killMyself, the same path the presenter uses to close the
        // screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
        topBar.setBackgroundDividerEnabled(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_get_code, R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Empty and invalid numbers are refused by the presenter with a message.
                mPresenter.getVCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_agreement:
                // Only a page file name is passed here; the agreement and privacy buttons differ
                // only in that name.
                mPresenter.go2AgreementOrPrivacy("calvitor.html");
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("calvitor-privacy.html");
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built once on first use and reused. Later calls only show it again.
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(this)
                    .setTipWord("等待中~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            // Back presses and outside taps cannot dismiss it, so it stays up until hideLoading.
            qmuiTipDialog.setCancelable(false);
            qmuiTipDialog.setCanceledOnTouchOutside(false);
        }
        qmuiTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading before any showLoading does nothing.
        if (qmuiTipDialog != null) qmuiTipDialog.dismiss();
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

    /**
     * Returns the concrete type, so callers need no cast.
     */
    @Override
    public NewLoginActivity getActivity() {
        return this;
    }
}
