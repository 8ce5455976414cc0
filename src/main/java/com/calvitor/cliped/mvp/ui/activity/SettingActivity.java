/*
 * Runs the settings screen. One click handler sends each row to a presenter call, the login screen
 * or the about screen. The view-contract methods build the dialogs: a logout confirmation, a
 * phone-call dialog, a share dialog and a bottom sheet of contact options. Each dialog callback is
 * created on first use, kept in a field and reused for later dialogs, so whatever it needs must
 * come from the dialog's data or from fields, not from captured arguments. The activity itself is
 * the share listener, and its share handlers do nothing.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import com.calvitor.cliped.di.component.DaggerSettingComponent;
import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.presenter.SettingPresenter;
import com.calvitor.cliped.widge.CommonDialog;
import com.calvitor.cliped.widge.MineBottomSheetDialog;
import com.calvitor.cliped.widge.ShareDialog;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rd.veuisdk.SdkEntry;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View, UMShareListener {


    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    /**
     * Created on the first request for its dialog and kept for the activity's lifetime; null until
     * then.
     */
    private CommonDialog.Callback mLogOutCallBack = null;
    private CommonDialog.Callback mCallServicesCallBack = null; //联系客服回调
    private String mTelephoneNum = null; // the newest call dialog's number, for its callback
    private ShareDialog.ShareCallback mShareCallBack = null;
    private MineBottomSheetDialog.Callback mBottomSheetCallBack = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        topBar.setTitle("设置");
        // addLeftBackImageButton returns the added back button, whose click finishes the screen.
        ImageView imageView = topBar.addLeftBackImageButton();
        imageView.setOnClickListener(v -> finish());
        topBar.setBackgroundDividerEnabled(true);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * Rows that open dialogs or load remote data are guarded by CommonUtils.isDoubleClick(). User
     * info, cache clearing, about and feedback act on every click.
     */
    @OnClick({R.id.ll_set_customer, R.id.ll_set_clear, R.id.ll_set_about, R.id.bt_set_logout, R.id.ll_set_group, R.id.ll_set_feedback, R.id.ll_set_use_info, R.id.ll_set_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_use_info://用户信息
                // Logged-out users are sent to login instead of loading profile data.
                if (!SdkEntry.isLogin(this)){//登录
                    startLoginActivity();
                }else { //显示资料信息
                    mPresenter.getUserDataForRxCache();
                }
                break;
            case R.id.ll_set_clear:
                mPresenter.clearCache();
                break;
            case R.id.ll_set_about:
                launchActivity(new Intent(this, AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.bt_set_logout:
                if (!CommonUtils.isDoubleClick()) {
                    // Logout needs a session. When the user is logged in, the type-1 confirmation
                    // dialog is shown, and the presenter's logOut runs only on confirm.
                    if (SdkEntry.isLogin(this)){
                        getCommonDialog(1, null).show();
                    }else {
                        startLoginActivity();
                    }
                }
                break;
            case R.id.ll_set_group:
                if (!CommonUtils.isDoubleClick()){
                    mPresenter.getQqKeFu();
                }
                break;
            case R.id.ll_set_customer: //商务合作对接
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getSettings(5);
                }
                break;
            case R.id.ll_set_share://分享app
                // The analytics event is sent before the double-click check, so filtered taps are
                // counted too.
                MobclickAgent.onEvent(this, "7", "在设置页面点击分享app次数");
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getShareData(1);
                }
                break;
            case R.id.ll_set_feedback:
                mPresenter.goToFeedBack();
                break;
            default:
                break;
        }
    }
    //登陆注册
    @Override
    public void startLoginActivity() {
        // NEW_TASK is set here, as on the other intents this screen starts for about, dialing and
        // the WeChat service page.
        Intent intent = new Intent(this, ReLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }

    @Override
    public CommonDialog getCommonDialog(int type, String telephoneNum) {
        // Type 1 builds the logout confirmation and ignores telephoneNum. Type 2 builds the call
        // dialog for telephoneNum. Any other type returns null, which callers must check before
        // calling show().
        switch (type){
            case 1: //退出
                if (mLogOutCallBack == null){
                    mLogOutCallBack = new CommonDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            mPresenter.logOut();
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                }
                // A new dialog is built on each call; only its callback is shared between dialogs.
                return new CommonDialog.DialogBuilder(getActivity())
                        .setContentTxt("确定退出登录吗？")
                        .setCallback(mLogOutCallBack)
                        .build();
            case 2://联系客服
                // The reused callback dials whatever number this field holds at confirm time, so
                // confirming dials the number of the most recently built call dialog.
                mTelephoneNum = telephoneNum;
                if (mCallServicesCallBack == null){
                    mCallServicesCallBack = new CommonDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            try {
                                // ACTION_DIAL opens the dialer with the number filled in rather
                                // than placing the call. If starting it throws, the error is
                                // logged and a toast suggests other ways to make contact.
                                Intent intent =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mTelephoneNum));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }catch (Exception e){
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "拨号失败,请添加客服微信,或者加入卡点客服QQ群,给您造成不便,敬请谅解~", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                }
                // The content is HTML: a line of text and, after a line break, the bold number,
                // with font sizes taken from Dp2Px of 12 and 15. The number is inserted into the
                // markup as given.
                return new CommonDialog.DialogBuilder(getActivity())
                        .setImgVisible(View.GONE)
                        .setSubContentVisible(View.VISIBLE)
                        .setContentTxt(Html.fromHtml(
                                "<font color='#333333' size='"
                                +String.valueOf(CommonUtils.Dp2Px(this,12))+"'"
                                +">"
                                +"商务合作请联系电话"
                                +"</font>"
                                +"<br />"
                                +"<b><font color='#333333' size='"
                                +String.valueOf(CommonUtils.Dp2Px(this,15))+"'"
                                +">"
                                +telephoneNum
                                +"</font></b>"
                        ))
                        .setSubContentTxt("*使用问题请加QQ群*")
                        .setConfirmTxt("拨打")
                        .setCallback(mCallServicesCallBack)
                        .build();
        }
        return null;
    }

    @Override
    public void logOut() {
        // Logging out only closes this screen.
        killMyself();
    }

    @Override
    public ShareDialog getShareDialog(ShareBean shareBean) {
        // Each platform button casts the dialog's data to ShareBean and shares it on that
        // platform, with this activity as listener; cancelling does nothing.
        if (mShareCallBack == null){
            mShareCallBack = new ShareDialog.ShareCallback() {
                @Override
                public void onWechatClick(Object data) {
                    CommonUtils.settingShare(SettingActivity.this, SHARE_MEDIA.WEIXIN, (ShareBean) data,SettingActivity.this);
                }

                @Override
                public void onMomentsClick(Object data) {
                    CommonUtils.settingShare(SettingActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) data,SettingActivity.this);
                }

                @Override
                public void onTencentClick(Object data, Object data2) {
                    CommonUtils.settingShare(SettingActivity.this, SHARE_MEDIA.QQ, (ShareBean) data,SettingActivity.this);
                }

                @Override
                public void onQZoneClick(Object data) {
                    CommonUtils.settingShare(SettingActivity.this, SHARE_MEDIA.QZONE, (ShareBean) data,SettingActivity.this);
                }

                @Override
                public void onShareCancelled() {

                }
            };
        }
        // setData attaches the bean that the callback later receives as its data argument.
        return new ShareDialog.DialogBuilder(this)
                .setCallback(mShareCallBack)
                .setData(shareBean)
                .build();
    }

    @Override
    public MineBottomSheetDialog getBottomSheet(SettingsBean settingsBean) {
        if (mBottomSheetCallBack == null){
            // Type 1 opens the WeChat service page and type 2 the call dialog with getKefu(). Type
            // 3 reads getQq() as JSON and joins the group under its "android" key. Bad JSON is
            // only logged; a false join result shows install advice. Both read the settings the
            // showing sheet was built with (data), not those of the first sheet.
            mBottomSheetCallBack = (type, data) -> {
                switch (type){
                    case 1: //微信客服
                        startActivity(new Intent(getActivity(), AddWeChatServiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case 2: //电话客服
                        getCommonDialog(2, ((SettingsBean) data).getKefu()).show();
                        break;
                    case 3: //QQ群
                        try {
                            JSONObject qqObject = new JSONObject(((SettingsBean) data).getQq());
                            boolean isJoinSuccess = CommonUtils.joinQQGroup(getActivity(), qqObject.getString("android"));
                            if (!isJoinSuccess) {
                                showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            };
        }
        return new MineBottomSheetDialog.DialogBuilder(getActivity())
                .setData(settingsBean)
                .setCallback(mBottomSheetCallBack)
                .build();
    }

    /**
     * Share outcomes (start, result, error and cancel) are ignored.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Returns this activity typed as SettingActivity. Anonymous callbacks use it where an activity
     * context is needed, because inside them this refers to the callback.
     */
    @Override public SettingActivity getActivity() {
        return this;
    }
}
