/*
 * Runs the personal profile screen: it shows the avatar, the name and the VIP state, two list
 * counts, a hosted draft list and a set of settings entries. It is the view side of a presenter
 * contract. The presenter is injected in setupActivityComponent, asked for settings in initData,
 * and asked for user data on each resume and on each "updateUser" event. It answers through
 * setUserData, the two size setters and the dialog factories. Clicks that need an account check
 * SdkEntry.isLogin first and otherwise open WelcomeActivity. Activity results go either to the
 * draft fragment or to the video player, and every result is also passed to the share API.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.di.component.DaggerMineComponent;
import com.calvitor.cliped.mvp.contract.MineContract;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.presenter.MinePresenter;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.VideoPlayerActivity;
import com.calvitor.cliped.mvp.ui.fragment.DraftFragment;
import com.calvitor.cliped.widge.CommonDialog;
import com.calvitor.cliped.widge.MineBottomSheetDialog;
import com.calvitor.cliped.widge.ShareDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rd.veuisdk.SdkEntry;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.simple.eventbus.Subscriber;

/**
 * Implementing UMShareListener lets the share dialog pass this activity to
 * CommonUtils.settingShare as the listener; all four callbacks are empty, so a share's outcome
 * changes nothing on screen.
 */
public class MineActivity extends BaseActivity<MinePresenter> implements MineContract.View, UMShareListener {


    @BindView(R.id.mine_iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivAvatar;// 头像
    @BindView(R.id.tv_name)
    TextView tvName;//昵称
    @BindView(R.id.tv_vip)
    TextView tvVip;//是否 VIP
    @BindView(R.id.bt_set_logout)
    Button loginOut;//退出
    /**
     * Shows the count given to setReleaseSize; tapping it or its title opens AllReleaseActivity
     * for a signed-in user.
     */
    @BindView(R.id.mine_tv_pub)
    TextView tvPub;
    /**
     * Shows the count given to setPublicSize; tapping it or its title opens AllCollectActivity for
     * a signed-in user.
     */
    @BindView(R.id.mine_tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_vip_status)
    ImageView vipStatus;

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide component and this view, then injects mPresenter;
        // onResume, initData and the click handlers all use it without a null check.
        DaggerMineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        initHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // User data reloads every time the screen returns to the foreground, so a login or
        // purchase made in a launched activity shows on return.
        mPresenter.getUserData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's hold on this activity; it is paired with the onActivityResult
        // forwarding below.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment drafts = getSupportFragmentManager().findFragmentById(R.id.mine_fl_draft);
        if (requestCode == DraftFragment.REQUEST_EDIT && drafts != null) {
            // The draft list opens the editor from this activity (SdkEntry.onEditDraft); the result is the list's.
            drafts.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // The extra "edit_result" carries the edited video's path, and the player receives it
            // under the key "视频路径"; an OK result without that extra opens nothing.
            String path = data.getStringExtra("edit_result");
            if (path != null) {
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("视频路径", path);
                startActivity(intent);
            }
        }
        // Runs for every result, including the ones routed to the drafts, so the share SDK also
        // sees returns from the apps it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Settings of type 4 are requested once per creation, while user data is reloaded on each
        // resume.
        mPresenter.getSettings(4);
    }


    /**
     * Each callback is created on the first dialog of its kind and reused by every later one, so
     * it must read activity state when it fires rather than capture it.
     */
    private ShareDialog.ShareCallback mShareCallBack = null;
    private CommonDialog.Callback mLogOutCallBack = null;
    private CommonDialog.Callback mCallServicesCallBack = null;
    private String mTelephoneNum = null; // the newest call dialog's number, for its callback
    private MineBottomSheetDialog.Callback mBottomSheetCallBack = null;

    @Override
    public void initDraftData() {
        // Runs on every resume once storage is readable; the drafts are hosted once and reload themselves.
        if (getSupportFragmentManager().findFragmentById(R.id.mine_fl_draft) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.mine_fl_draft, DraftFragment.newInstance()).commitAllowingStateLoss();
        }
    }


    /**
     * The event's boolean is ignored: any post with this tag reloads user data, the same request
     * onResume makes.
     */
    @Subscriber(tag = "updateUser")
    private void getUserData(boolean isRefresh) {
        mPresenter.getUserData();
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

    @Override
    public MineActivity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick({R.id.mine_iv_back, R.id.iv_banner_join_qq, R.id.ll_set_group, R.id.bt_set_logout, R.id.ll_set_use_info,
            R.id.ll_set_feedback, R.id.ll_set_about, R.id.tv_name,
            R.id.ll_set_customer, R.id.mine_tv_pub, R.id.mine_tv_pub_title, R.id.mine_tv_release, R.id.mine_tv_release_title,
            R.id.ll_set_clear, R.id.ll_set_buy_vip, R.id.ll_set_share, R.id.tv_vip, R.id.iv_avatar})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.mine_iv_back:
                killMyself();
                break;
            case R.id.mine_tv_release:
            case R.id.mine_tv_release_title:
                if (SdkEntry.isLogin(this)) {
                    launchActivity(new Intent(getActivity(), AllCollectActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.mine_tv_pub:
            case R.id.mine_tv_pub_title:
                if (SdkEntry.isLogin(this)) {
                    launchActivity(new Intent(getActivity(), AllReleaseActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.ll_set_share:
                // The analytics event is logged before the double-click check, so quick repeated
                // taps each count but start only one request.
                MobclickAgent.onEvent(getActivity(), "7", "在设置页面点击分享app次数");
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getShareData(1);
                }
                break;
            case R.id.ll_set_customer:
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getSettings(5);
                }
                break;
            case R.id.ll_set_group:
            case R.id.iv_banner_join_qq:
                MobclickAgent.onEvent(getActivity(), "5", "在我的页面点击加群次数");
                if (!CommonUtils.isDoubleClick()) {
                    mPresenter.getQqKeFu();
                }
                break;
            case R.id.bt_set_logout:
                if (!CommonUtils.isDoubleClick()) {
                    if (SdkEntry.isLogin(this)) {
                        // Type 1 builds the logout confirmation; confirming it calls the
                        // presenter's logOut, which answers through logOut on this view.
                        getCommonDialog(1, null).show();
                    } else {
                        startLoginActivity();
                    }
                }
                break;
            case R.id.ll_set_about:
                // Unlike the other launches in this switch, About opens in a new task.
                launchActivity(new Intent(getActivity(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.ll_set_feedback:
                mPresenter.goToFeedBack();
                break;
            case R.id.tv_vip:
            case R.id.ll_set_buy_vip://购买VIP
                if (SdkEntry.isLogin(this)) {
                    launchActivity(new Intent(getActivity(), PayActivity.class));
                } else {
                    startLoginActivity();
                }
                break;
            case R.id.iv_avatar:
            case R.id.ll_set_use_info:
                if (SdkEntry.isLogin(this)) {
                    // Opens profile details using the presenter's cached user data; signed-out
                    // users go to login instead.
                    mPresenter.getUserDataForRxCache();
                } else {
                   startLoginActivity();
                }
                break;
            case R.id.ll_set_clear:
                mPresenter.clearCache();
                break;
            case R.id.tv_name:
                // Tapping the name does something only when signed out; a signed-in tap does
                // nothing.
                if (!SdkEntry.isLogin(this)) {
                  startLoginActivity();
                }
                break;
        }
    }

    private void setNotLogin() {
        // Resets the header to the placeholder state: default avatar, signed-out text, non-VIP
        // icon, zero counts and a hidden logout button.
        ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        tvName.setText("未登录");
        tvVip.setText("登录后可查看更多");
        tvVip.setTextColor(getResources().getColor(R.color.color_not_vip));
        loginOut.setVisibility(View.GONE);
        vipStatus.setImageResource(R.mipmap.not_vip);
        tvRelease.setText(String.valueOf(0));
        tvPub.setText(String.valueOf(0));
    }

    private void setNotVip(DetailUserInfo data) {
        // A null or blank profile URL falls back to the bundled avatar; for example, "  " trims to
        // length 0 and shows the default image.
        if (data.getUserInfo().getUserProfile() != null && data.getUserInfo().getUserProfile().trim().length() > 0) {
            ivAvatar.setImageURI(data.getUserInfo().getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(data.getUserInfo().getUserName());
        tvVip.setText("点亮你的专属会员");
        tvVip.setTextColor(getResources().getColor(R.color.color_not_vip));
        vipStatus.setImageResource(R.mipmap.not_vip);
    }

    private void setIsVip(DetailUserInfo data) {
        if (data.getUserInfo().getUserProfile() != null && data.getUserInfo().getUserProfile().trim().length() > 0) {
            ivAvatar.setImageURI(data.getUserInfo().getUserProfile());
        } else {
            ivAvatar.setActualImageResource(R.mipmap.mine_avatar);
        }
        tvName.setText(data.getUserInfo().getUserName());
        // The expiry text is the VIP date with "到期" appended, so a date string D is shown as D到期.
        StringBuilder sb = new StringBuilder(data.getUserInfo().getVipDate()).append("到期");
        tvVip.setText(sb.toString());
        tvVip.setTextColor(getResources().getColor(R.color.color_not_vip));
        vipStatus.setImageResource(R.mipmap.vip);
    }


    @Override
    public void setPublicSize(int size) {
        tvRelease.setText(String.valueOf(size));
    }

    @Override
    public void setReleaseSize(int size) {
        tvPub.setText(String.valueOf(size));
    }

    @Override
    public void setUserData(DetailUserInfo data) {
        if (data != null && data.getUserInfo() != null) {
            // Status 0 means non-VIP and 1 means VIP; any other value, like null data or a null
            // user info, shows the signed-out header.
            switch (data.getUserInfo().getVipStatus()) {
                case 0:// 非VIP
                    setNotVip(data);
                    break;
                case 1:// VIP会员
                    setIsVip(data);
                    break;
                default:
                    setNotLogin();
                    break;
            }
        } else {
            setNotLogin();
        }
        // Logout visibility follows the SDK's login state, not the data, and is applied after
        // whichever branch ran, so it overrides the GONE set by setNotLogin.
        loginOut.setVisibility(SdkEntry.isLogin(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateImage(SettingsBean settingsBean) {

    }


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

    @Override
    public ShareDialog getShareDialog(ShareBean bean) {

        // The callback reads the share content from the data each click hands it and casts it to
        // ShareBean, so one callback can serve dialogs built with different beans.
        if (mShareCallBack == null) {
            mShareCallBack = new ShareDialog.ShareCallback() {
                @Override
                public void onShareCancelled() {

                }

                @Override
                public void onWechatClick(Object data) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.WEIXIN, (ShareBean) data, MineActivity.this);
                }

                @Override
                public void onMomentsClick(Object data) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, (ShareBean) data, MineActivity.this);
                }

                @Override
                public void onTencentClick(Object data, Object tag) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.QQ, (ShareBean) data, MineActivity.this);
                }

                @Override
                public void onQZoneClick(Object data) {
                    CommonUtils.settingShare(MineActivity.this, SHARE_MEDIA.QZONE, (ShareBean) data, MineActivity.this);
                }
            };
        }
        // A new dialog is built on every call, each carrying its own bean through setData.
        return new ShareDialog.DialogBuilder(this).setCallback(mShareCallBack).setData(bean).build();
    }

    @Override
    public CommonDialog getCommonDialog(int type, String msg) {
        // Only types 1 and 2 build a dialog; any other type returns null, so callers must not call
        // show() on the result for other types.
        switch (type) {
            case 1:

                if (mLogOutCallBack == null) {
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
                return new CommonDialog.DialogBuilder(getActivity()).setContentTxt("确定退出登录吗？").setCallback(mLogOutCallBack).build();

            case 2:
                // The number is stored in the field on every call because the reused callback
                // reads mTelephoneNum only when confirm is pressed.
                mTelephoneNum = msg;
                if (mCallServicesCallBack == null) {
                    mCallServicesCallBack = new CommonDialog.Callback() {
                        @Override
                        public void onConfirm() {
                            // ACTION_DIAL opens the dialer with the number filled in and places no
                            // call; if starting it throws, for example because no dialer exists, a
                            // toast explains the alternatives.
                            try {
                                StringBuilder sb = new StringBuilder("tel:");
                                sb.append(mTelephoneNum);
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(sb.toString()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MineActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), "拨号失败,请添加客服微信,或者加入卡点客服QQ群,给您造成不便,敬请谅解~", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                }
                // The content is two HTML lines: a caption and, in bold, the number from msg.
                // Their font size attributes come from Dp2Px of 12 and 15 dp, and msg is inserted
                // into the markup as it is.
                return new CommonDialog.DialogBuilder(getActivity())
                        .setImgVisible(View.GONE)
                        .setSubContentVisible(View.VISIBLE)
                        .setContentTxt(Html.fromHtml("<font color='#333333' size='"
                                + String.valueOf(CommonUtils.Dp2Px(this, 12.0F)) + "'>"
                                + "商务合作请联系电话"
                                + "</font>"
                                + "<br />"
                                + "<b><font color='#333333' size='"
                                + String.valueOf(CommonUtils.Dp2Px(this, 15.0F))
                                + "'>" + msg + "</font></b>"))
                        .setSubContentTxt("*使用问题请加QQ群*")
                        .setConfirmTxt("拨打")
                        .setCallback(mCallServicesCallBack).build();
        }
        return null;
    }

    @Override
    public MineBottomSheetDialog getBottomSheet(SettingsBean settingsBean) {
        // The bottom sheet callback is also created once; each sheet passes its own settings back
        // as data.
        if (mBottomSheetCallBack == null) {
            // 1 opens the WeChat service page, 2 shows the phone dialog with the kefu number of
            // the settings the showing sheet was built with (data), and 3 asks the presenter for
            // the QQ group. Other types are ignored.
            mBottomSheetCallBack = (type, data) -> {
                switch (type) {
                    case 1:
                        startActivity(new Intent(getActivity(), AddWeChatServiceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        break;
                    case 2:
                        getCommonDialog(2, ((SettingsBean) data).getKefu()).show();
                        break;
                    case 3:
                        mPresenter.getQqKeFu();
                    default:
                        break;
                }
            };
        }
        return new MineBottomSheetDialog.DialogBuilder(getActivity()).setData(settingsBean).setCallback(mBottomSheetCallBack).build();
    }

    @Override
    public void logOut() {
        // After the presenter logs out, only the header is reset; the hosted draft list is left as
        // it is.
        setNotLogin();
    }

    @Override
    public void startLoginActivity() {
        // The login flow starts at WelcomeActivity in a new task and goes through launchActivity,
        // which rejects a null intent.
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchActivity(intent);
    }

    private void initHeader() {
        // These two header entries are wired here, from initView, instead of in onViewClicked;
        // neither checks login before opening its screen.
        findViewById(R.id.mine_iv_setting).setOnClickListener(v -> launchActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.ll_set_msg).setOnClickListener(v -> launchActivity(new Intent(this, MessageActivity.class)));
    }
}
