/*
 * SMS code login screen. initView keeps the login button disabled until the code input reports it
 * is complete. It sends code requests and logins through the presenter, using the phoneNumeber
 * intent extra. It also starts a countdown that locks the resend label. The View methods let the
 * presenter restart that countdown, show or hide a blocking spinner, show messages and close the
 * screen.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerSafeCodeComponent;
import com.calvitor.cliped.mvp.contract.SafeCodeContract;
import com.calvitor.cliped.mvp.presenter.SafeCodePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tuo.customview.VerificationCodeView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <p>Description:  验证码界面
 */

public class SafeCodeActivity extends BaseActivity<SafeCodePresenter> implements SafeCodeContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.safeCode)
    TextView safeCode;
    @BindView(R.id.icv)
    VerificationCodeView icv;
    @BindView(R.id.login_code)
    ImageView login_code;
    private QMUITipDialog qmuiTipDialog;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSafeCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void timeCount() {
        safeCode.setEnabled(false);
        // Emits the values 1 to 60, the first at once and then one per second, observed on the
        // main thread and disposed together with the activity; the label stays disabled until the
        // sequence completes about 59 seconds after the start.
        Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doOnNext(tick -> {
                    safeCode.setEnabled(false);
                    safeCode.setTextColor(getResources().getColor(R.color.text_color_999999));
                    // The label shows 60 minus the tick: tick 1 gives 59s and tick 60 gives 0s,
                    // after which completion restores the label text, its black color and its
                    // enabled state.
                    safeCode.setText("重发验证码(" + Long.toString(60L - tick).concat("s") + ")");
                })
                .doOnComplete(() -> {
                    safeCode.setText("获取验证码");
                    safeCode.setEnabled(true);
                    safeCode.setTextColor(getResources().getColor(R.color.black));
                })
                .subscribe();
    }

    @Override
    public void showLoading() {
        // The spinner is created on first use and reused; the user cannot cancel it, so every
        // showLoading needs a matching hideLoading.
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(this)
                    .setTipWord("等待中~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            qmuiTipDialog.setCancelable(false);
            qmuiTipDialog.setCanceledOnTouchOutside(false);
        }
        qmuiTipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading has never created the spinner.
        if (qmuiTipDialog != null) qmuiTipDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    protected void initView() {
        topBar.setTitle("手机登录").setTextSize(16);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setBackgroundDividerEnabled(true);
        // The login button starts disabled; it is enabled only when the code input reports
        // completion and disabled again when content is deleted.
        setloginBt(false);
        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                setloginBt(true);
            }

            @Override
            public void deleteContent() {
                setloginBt(false);
            }
        });

        safeCode.setOnClickListener(v -> {
            // The number is read from the launching intent's phoneNumeber extra on each click; if
            // the extra is absent, null is passed to the presenter.
            String phoneNumeber = getIntent().getStringExtra("phoneNumeber");
            mPresenter.getVCode(phoneNumeber);
        });

        login_code.setOnClickListener(v -> {
            String phoneNumeber = getIntent().getStringExtra("phoneNumeber");
            mPresenter.login(phoneNumeber, icv.getInputContent());
        });
        // The countdown starts as soon as the screen is set up, so the resend label is locked for
        // the first 60 ticks.
        timeCount();
    }

    /**
     * Keeps the enabled state and the background in step: the select drawable when enabled, the
     * plain one otherwise.
     */
    private void setloginBt(boolean select){
        login_code.setEnabled(select);
        login_code.setBackground(getResources().getDrawable(
                select?R.drawable.phone_login_bt_round_bg_select:R.drawable.phone_login_bt_round_bg));
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_safe_code;
    }
}
