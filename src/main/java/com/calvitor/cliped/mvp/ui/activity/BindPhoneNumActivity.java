/*
 * Lets the user bind a phone number. setupActivityComponent builds a Dagger component that injects
 * the presenter. Clicks on the code button and the bind button send the typed phone number and
 * code to the presenter, with empty fields sent as null. The presenter calls back into this view
 * through timeCount to run a 60-second countdown on the code button, through hideLoading to close
 * the binding dialog, and through setBindResult to mark the result OK. The soft keyboard is hidden
 * on both clicks, when either field grows past its length limit, and when the outer layout is
 * touched.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.di.component.DaggerBindPhoneNumComponent;
import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;
import com.calvitor.cliped.mvp.presenter.BindPhoneNumPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class BindPhoneNumActivity extends BaseActivity<BindPhoneNumPresenter> implements BindPhoneNumContract.View {

    public static final int REQUEST_CODE_IS_BINDED = 0x1111;
    /**
     * Built lazily on the first bind click and reused afterwards; until then it is null, which
     * hideLoading and onResume both check.
     */
    private QMUITipDialog qmuiTipDialog;



    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.bind_tv_code_btn)
    TextView getCode;
    @BindView(R.id.bind_et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.bind_et_code)
    EditText etCode;
    @BindView(R.id.bind_ll_full)
    LinearLayout llFull;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneNumComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone_num;
    }

    @Override
    protected void initView() {
        topBar.setTitle("绑定手机号");
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit: once the phone field holds more than 10 characters, for
                // example on the 11th digit, the keyboard closes.
                if(s.length() > 0) {
                    if(s.length() > 10) {
                        hideInput();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the code field with a limit of 3, so typing the 4th character
                // closes the keyboard.
                if(s.length() > 0) {
                    if(s.length() > 3) {
                        hideInput();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A touch on the outer layout moves focus onto the layout itself, taking it away from the
        // edit fields, and closes the keyboard.
        llFull.setOnTouchListener((v, event) -> {
            if(v.getId() != R.id.bind_et_phone_num && v.getId() != R.id.bind_et_code) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();

                hideInput();
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs.
            return false;
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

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
    protected boolean useQMUITopBar() {
        return true;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A binding dialog still on screen is closed when the activity returns to the foreground.
        if(qmuiTipDialog!=null && qmuiTipDialog.isShowing()){
            qmuiTipDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives before any bind click has created the dialog.
        if(qmuiTipDialog!=null) qmuiTipDialog.dismiss();
    }

    @Override
    public BindPhoneNumActivity getContext() {
        return this;
    }

    @OnClick({R.id.bind_tv_code_btn, R.id.bind_tv_bind_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_tv_code_btn:
                hideInput();
                // An empty phone field is sent as null rather than as an empty string.
                mPresenter.getVCode(TextUtils.isEmpty(etPhoneNum.getText()) ? null : etPhoneNum.getText().toString());
                break;
            case R.id.bind_tv_bind_btn:
                hideInput();
                // Back key and outside touch are disabled on the dialog, so it stays up until
                // hideLoading or onResume dismisses it.
                if(qmuiTipDialog == null) {
                    qmuiTipDialog = new QMUITipDialog.Builder(this)
                            .setTipWord("正在绑定~")
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .create();
                    qmuiTipDialog.setCancelable(false);
                    qmuiTipDialog.setCanceledOnTouchOutside(false);
                }
                // Shown before the request starts, so a hideLoading callback from the presenter
                // always has an open dialog to close.
                qmuiTipDialog.show();
                mPresenter.bindPhone(TextUtils.isEmpty(etPhoneNum.getText()) ? null : etPhoneNum.getText().toString(),
                                     TextUtils.isEmpty(etCode.getText()) ? null : etCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void setBindResult() {
        // Only the result code is set here; the activity itself stays open.
        setResult(Activity.RESULT_OK);
    }

    /**
     * touch屏幕隐藏虚拟键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and in that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    @Override
    public void timeCount() {
        // intervalRange(1, 60, 0, 1, SECONDS) emits the values 1 through 60, the first at once and
        // then one per second. The chain is tied to the activity lifecycle, so it stops when the
        // activity does.
        Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .doOnNext(aLong ->  {
                    getCode.setEnabled(false);
                    // The shown seconds are 60 minus the value: 1 shows 59s and 60 shows 0s.
                    getCode.setText("重新获取".concat(Long.toString(60 - aLong)).concat("s"));
                })
                .doOnComplete(() -> {
                    // After the 60th value the button is enabled again and gets back its starting
                    // label.
                    getCode.setEnabled(true);
                    getCode.setText("获取验证码");
                })
                .subscribe();
    }
}
