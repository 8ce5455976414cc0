/*
 * Old-user login screen that offers WeChat or phone login, but onCreate sends the user to
 * WelcomeActivity and finishes at once. A WeChat login needs the terms checkbox ticked, then shows
 * a blocking spinner and sends an auth request through the API built in initData. The reply
 * arrives as a wx_login EventBus event, which clears awaitingWechatResult and passes the response
 * to the presenter. onResume hides the spinner only while no reply has come. An updateUser event,
 * which updateUser posts itself, closes the screen.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.di.component.DaggerReLoginComponent;
import com.calvitor.cliped.mvp.contract.ReLoginContract;
import com.calvitor.cliped.mvp.presenter.ReLoginPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <p>Description: 老用户登录界面
 */

public class ReLoginActivity extends BaseActivity<ReLoginPresenter> implements ReLoginContract.View, ErrorHandleSubscriber.UserDownlineCloseActivity {
    @BindView(R.id.top_bar)
    QMUITopBar topBar;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private QMUITipDialog qmuiTipDialog;
    /**
     * Starts true and is cleared only in getAccessToken; while it is true, every resume dismisses
     * a showing spinner, which is what unblocks the screen when the user comes back from WeChat
     * without a reply.
     */
    private boolean awaitingWechatResult = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Starting WelcomeActivity and calling finish before super.onCreate means this screen
        // closes as soon as it is created; super.onCreate still runs afterwards.
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(v -> killMyself());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The app id is read from properties under ID_WEIXIN and registered before any sendReq;
        // api stays null until this runs, so onViewClicked depends on initData having been called.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));

    }
    @OnClick({R.id.login_wx_login, R.id.login_phone_login, R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_wx_login:
                // If the checkbox is not ticked, no request is sent and a snackbar asks the user
                // to accept the service terms and privacy policy.
                if (checkBox.isChecked()){
                    // Returns early with a toast when the WeChat client is missing, before any
                    // spinner is shown.
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(ReLoginActivity.this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The spinner is built once and reused; back presses and outside touches
                    // cannot cancel it, so within this class only onResume dismisses it.
                    if (qmuiTipDialog == null){
                        qmuiTipDialog = new QMUITipDialog.Builder(this)
                                .setTipWord("正在登录中~")
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .create();
                        qmuiTipDialog.setCancelable(false);
                        qmuiTipDialog.setCanceledOnTouchOutside(false);
                    }
                    // Shows the spinner only when it is hidden, so repeated taps reuse the visible
                    // one.
                    if (!qmuiTipDialog.isShowing())qmuiTipDialog.show();
                    final SendAuth.Req req = new SendAuth.Req();
                    // Asks for the user-info scope; the reply comes back later as the wx_login
                    // event handled by getAccessToken, not as a return value.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                    break;
                } else {
                    ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");
                }
                break;
            case R.id.login_phone_login:
                startActivity(new Intent(this,NewLoginActivity.class));
                break;
            case R.id.tv_agreement:
                // Both legal links go through the presenter, each with the file name of the page
                // to open.
                mPresenter.go2AgreementOrPrivacy("calvitor.html");
                break;
            case R.id.tv_privacy:
                mPresenter.go2AgreementOrPrivacy("calvitor-privacy.html");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, when the spinner is still
        // null and nothing happens.
        if (awaitingWechatResult){
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing())qmuiTipDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance for the application context when the screen is
        // destroyed.
        UMShareAPI.get(getApplicationContext()).release();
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
    public ReLoginActivity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_re_login;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    /**
     * Any event tagged updateUser finishes this screen, including the one posted by updateUser
     * below; the boolean payload is ignored.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean updated) {
        killMyself();
    }
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateUser() {
        // Home is told to refresh (payload false) before updateUser is posted with true; that
        // second post also reaches getUserData here and closes this screen.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }

    //umeng
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //wx
    private IWXAPI api;

    @Subscriber(tag = "wx_login")
    public void getAccessToken(SendAuth.Resp resp) {
        // The event is ignored when no presenter is injected. Clearing awaitingWechatResult keeps
        // onResume from hiding the spinner while the token request runs.
        if (mPresenter != null){
            awaitingWechatResult = false;
            mPresenter.getAccessToken(resp);
        }
    }

}
