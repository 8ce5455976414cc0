/*
 * Runs the welcome and login screen: a muted, looping intro video plays behind the buttons, and an
 * agreement checkbox gates WeChat and QQ sign-in. initView sets up the video and the agreement
 * prompts. initData creates the WeChat API object that the WeChat button later uses, so clicks
 * rely on initData having run. A WeChat login shows a non-cancelable loading dialog and sends the
 * auth request, then continues when a "wx_login" event hands the response to the presenter; QQ
 * results come back through onActivityResult instead. Leaving the screen returns to an open main
 * screen or starts a new one.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.caijin.CommentUtil.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.di.component.DaggerWelcomeComponent;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.contract.WelcomeContract;
import com.calvitor.cliped.mvp.presenter.WelcomePresenter;
import com.calvitor.cliped.utils.AlertDialogUtils;
import com.calvitor.cliped.widge.MyIjkVideView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @BindView(R.id.welcome_video)
    FrameLayout welcomeVideo;
    @BindView(R.id.dc_wxlogin)
    LinearLayout dcWxlogin;
    @BindView(R.id.dc_phonelogin)
    LinearLayout dcPhonelogin;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_junp_time)
    TextView tv_junp_time;
    /**
     * Created and registered in initData; onViewClicked uses it without a null check.
     */
    private IWXAPI api;
    MyIjkVideView videoView;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    protected boolean useTranslucent() {
        return true; //是否需要沉浸式
    }

    @Override
    protected void initView() {
        // A launch with the "init" extra shows the skip text and hides the back arrow; any other
        // launch does the reverse.
        if (getIntent().hasExtra("init")) {
            back.setVisibility(View.GONE);
            tv_junp_time.setVisibility(View.VISIBLE);
        }else {
            back.setVisibility(View.VISIBLE);
            tv_junp_time.setVisibility(View.GONE);
        }
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        videoView= new MyIjkVideView(this);
        // Playback starts from the prepared callback, so the view begins playing only once the
        // source is ready.
        videoView.setPreparedCallBack(() -> {
            if (videoView != null) {
                videoView.startInPlaybackState();
            }
        });
        videoView.setLooping(true);
        String video = "android.resource://" + getPackageName() + "/" + R.raw.open_video;
        videoView.setUrl(video);
        videoView.setScreenScale(MyIjkVideView.SCREEN_SCALE_CENTER_CROP);
        videoView.start();
        videoView.setMute(true);
        welcomeVideo.addView(videoView);
        // The flag is saved only when the user agrees, in either dialog. Until then every launch
        // asks again; later launches only pre-check the box.
        if (!SPUtils.getBooleanValue(this, "user_agreement", false)) {
           // The first listener asks again through showAlertDialogTipAgain. The second stores the
           // agreement and checks the box.
           AlertDialogUtils.showDialogAgreementTip(this, (dialog, which) -> {
                        showAlertDialogTipAgain();
                    }, (dialog, which) -> {
                        SPUtils.putBooleanValue(this, "user_agreement", true);
                        checkBox.setChecked(true);
                    }
            );
        }else {
            checkBox.setChecked(true);
        }
    }

    /**
     * Second prompt. Declining again closes this screen, and accepting stores the agreement and
     * checks the box.
     */
    public void showAlertDialogTipAgain() {
       AlertDialogUtils.showDialogAgreementTipAgain(this, (dialog, which) -> {
            finish();//不同意协议！
        }, (dialog, which) -> {
            SPUtils.putBooleanValue(this, "user_agreement", true);
            checkBox.setChecked(true);
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same configured app id goes to createWXAPI and registerApp; the result is kept in
        // api for the install check and sendReq.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));
    }
    /**
     * Starts true and only getAccessToken changes it, setting it false when a WeChat response
     * event arrives.
     */
    private boolean awaitingWechatResult = true;
    /**
     * Created lazily by showLoading and reused on every later call; hideLoading and onResume
     * dismiss it.
     */
    QMUITipDialog qmuiTipDialog;
    @Override
    protected void onResume() {
        super.onResume();
        // On return from WeChat the loading dialog is dismissed. Once a "wx_login" response has
        // cleared awaitingWechatResult, it stays up while the token is fetched.
        if (awaitingWechatResult&&qmuiTipDialog!=null&&qmuiTipDialog.isShowing()){
            qmuiTipDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player built in initView so playback stops with the screen.
        if (videoView!=null){videoView.release();}
    }
    /**
     * Receives the "updateUser" event that updateUser posts, closing this screen once the user
     * data has been refreshed.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean updated) {
        finish();
    }
    @Override
    public void updateUser() {
        // Asks the home screen to refresh first, then posts "updateUser", which getUserData
        // receives to finish this screen.
        EventBus.getDefault().post(false, "refresh_home");
        EventBus.getDefault().post(true, "updateUser");
    }
    @Override
    public void showLoading() {
        // The dialog is built only once; because it is not cancelable and ignores outside touches,
        // it stays up until code dismisses it.
        if (qmuiTipDialog ==null){
            qmuiTipDialog = new QMUITipDialog.Builder(getActivity())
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
        if (qmuiTipDialog!=null){ qmuiTipDialog.dismiss();}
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

    @OnClick({R.id.dc_wxlogin, R.id.dc_phonelogin, R.id.tv_privacy, R.id.tv_agreement, R.id.dc_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dc_wxlogin:
                // WeChat and QQ login both require the agreement box to be checked; phone login
                // and the two document links do not.
                if (checkBox.isChecked()){
                    if (!api.isWXAppInstalled()) {
                        Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The loading dialog goes up before sendReq. It comes down in onResume if no
                    // "wx_login" response has cleared awaitingWechatResult; otherwise it stays up
                    // for the token fetch.
                    showLoading();
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }else {ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》"); }
                break;
            case R.id.dc_phonelogin:
                launchActivity(new Intent(this, NewLoginActivity.class));
                break;
            case R.id.dc_qq:
                if (checkBox.isChecked()){ mPresenter.loginFromQQ();}else {ArmsUtils.snackbarText("请先勾选同意《服务条款》和《隐私政策》");}
                break;
            case R.id.tv_privacy:mPresenter.go2AgreementOrPrivacy("calvitor-privacy.html");break;
            case R.id.tv_agreement: mPresenter.go2AgreementOrPrivacy("calvitor.html");break;
        }
    }
   @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only QQ login results go to the presenter; other request codes are handled by the
        // superclass alone.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            mPresenter.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Subscriber(tag = "wx_login")
    public void getAccessToken(SendAuth.Resp resp) {
        awaitingWechatResult=false;
        mPresenter.getAccessToken(resp);
    }

    @OnClick({R.id.tv_junp_time,R.id.gotohome})
    public void gotohome( View view) {
        // If any tracked activity implements MainContract.View, a main screen already exists and
        // finishing this one returns to it. Otherwise a new MainActivity starts and this screen
        // stays below it.
        for (Activity activity : App.getActivitys()) {
            if (activity instanceof MainContract.View) {
                finish();
                return;
            }
        }
        startActivity(new Intent(this, MainActivity.class));
    }
    @Override
    public void onBackPressed() {
        // gotohome never reads its view argument, so passing null is fine; when gotohome starts
        // MainActivity, super.onBackPressed then closes this screen as well.
        gotohome(null);
        super.onBackPressed();
    }
    @Override
    public Activity getActivity() {
        return this;
    }
}
