/*
 * Shows the user's profile screen with avatar, user id, nickname, phone, QQ and WeChat binding
 * state, and lets the user edit the profile and start bindings. initData registers the WeChat API
 * and asks the presenter for the user; setUserInfo stores the result, fills the views and, when
 * editing is allowed, adds the save button and edit listeners. An avatar change runs pick, then
 * crop, through onActivityResult, and the crop leaves a non-empty localPath that makes save upload
 * the new image. WeChat binding sends an auth request and waits for the response posted under the
 * EventBus tag "wx_login". userKey and userInfo come from setUserInfo, and save and the binding
 * views depend on them.
 */
package com.calvitor.cliped.mvp.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.BaseActivity;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.di.component.DaggerUserComponent;
import com.calvitor.cliped.mvp.contract.UserContract;
import com.calvitor.cliped.mvp.presenter.UserPresenter;
import com.calvitor.cliped.utils.GetPictrueProcess;
import com.calvitor.cliped.utils.SoftKeyBoardListener;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Request codes told apart in onActivityResult; a successful pick starts a crop, and a
     * finished crop sets localPath.
     */
    private static final int REQUEST_CODE_PICK = 257;
    private static final int REQUEST_CODE_CROP = 258;
    private static final int REQUEST_CODE_PHONE = 4369;
    // QQ 登录回调的请求码
    private static final int REQUEST_CODE_QQ_LOGIN = 11101;

    @BindView(R.id.btn_copy)
    QMUIButton btnCopy;

    /**
     * Save spinner; each showProgressDialog call replaces the reference, so dismissProDialog only
     * closes the latest one.
     */
    private ProgressDialog dialog;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_list_icon)
    LinearLayout llListIcon;
    @BindView(R.id.ll_list_user_name)
    LinearLayout llListUserName;

    @BindView(R.id.iv_avatar)
    SimpleDraweeView ivUserIcon;
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.top_bar)
    QMUITopBar topBar;

    @BindView(R.id.tv_user_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.user_tv_bind_phone)
    TextView tvBindPhone;

    @BindView(R.id.user_tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_user_wx)
    TextView tvWxName;

    @BindView(R.id.user_tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.tv_user_qq)
    TextView tvQQName;

    /**
     * Builds the crop intent and supplies the cropped file path, read both after the crop and
     * again at save time.
     */
    private GetPictrueProcess getPictrueProcess;

    /**
     * Copied from the loaded user in setUserInfo; save and updateUser stop while it is empty.
     */
    private String userKey;
    /**
     * Empty until a crop finishes; once non-empty, save takes the upload path instead of resending
     * the current profile URL.
     */
    private String localPath = "";
    private DetailUserInfo userInfo;
    private IWXAPI api;

    /**
     * While true, onResume closes the binding dialog, for example when the user comes back from
     * WeChat without finishing. getAccessToken sets it to false so the dialog stays up during the
     * token exchange; nothing here sets it back to true.
     */
    private boolean awaitingWechatResult = true;
    /**
     * Loading dialog for the initial user fetch; like the binding dialog below, it is built once
     * on first use and then reused.
     */
    private QMUITipDialog initTipDialog;
    private QMUITipDialog qmuiTipDialog;

    @Override
    protected boolean useQMUITopBar() {
        return true;
    }

    @Override
    protected boolean useTranslucent() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the view in the Dagger component, which then injects the
        // presenter into it.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    protected void initView() {
        topBar.setTitle("用户信息");
        topBar.setBackgroundDividerEnabled(false);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Placeholder avatar until setUserAndBind has a profile URL to load.
        ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getPictrueProcess = new GetPictrueProcess(this);

        // The same app id is used to create and register the API, and that registration is needed
        // before onViewClicked can call sendReq.
        api = WXAPIFactory.createWXAPI(this, CommonUtils.getWXIDProperties("ID_WEIXIN"), true);
        api.registerApp(CommonUtils.getWXIDProperties("ID_WEIXIN"));

        // A second load, with false, runs after phone binding returns.
        mPresenter.getUser(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the binding dialog left open by an unfinished WeChat round trip, but not after an
        // auth response has arrived.
        if (awaitingWechatResult) {
            if (qmuiTipDialog != null && qmuiTipDialog.isShowing()) qmuiTipDialog.dismiss();
        }
    }

    /**
     * 弹出 Snackbar 消息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent 跳转 Intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    // 隐藏加载框
    @Override
    public void hideLoading() {
        // Closes both the binding and the initial-load dialogs, whichever of them exist.
        if (qmuiTipDialog != null) {
            qmuiTipDialog.dismiss();
        }

        if (initTipDialog != null) {
            initTipDialog.dismiss();
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no window decor exists yet, and in that case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void showInitDialog() {
        // Not cancelable, so the user cannot close the dialog by tapping while the user data
        // loads.
        if (initTipDialog == null) {
            initTipDialog = new QMUITipDialog.Builder(this)
                    .setTipWord("正在获取用户信息~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            initTipDialog.setCancelable(false);
            initTipDialog.setCanceledOnTouchOutside(false);
        }
        initTipDialog.show();
    }

    @Override
    public void showProgressDialog() {
        // isRunning is checked both before and inside the posted runnable, because the activity
        // can stop between posting and running, and showing a dialog on a finished activity fails.
        if (isRunning) {
            runOnUiThread(() -> {

                if (isRunning) {
                    // ProgressDialog.show already displays the dialog, as indeterminate and not
                    // cancelable.
                    dialog = ProgressDialog.show(UserActivity.this, null, "保存中...", true, false);
                    dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    dialog.show();
                }
            });
        }
    }


    @Override
    public void dismissProDialog() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void updateUser(String token) {
        // The given token is sent in the same argument slot where a save without a new avatar
        // passes the existing profile URL, together with the nickname currently in the edit box.
        if (TextUtils.isEmpty(userKey)) {
            showMessage("身份验证出现问题,请重新登录~");
            return;
        }
        mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), token);
    }

    @Override
    public void notifyMine() {
        // Posts true under the tag "updateUser" for any subscriber that refreshes its own user
        // display.
        EventBus.getDefault().post(true, "updateUser");
    }

    @Override
    public void showBindTipDialog() {
        if (qmuiTipDialog == null) {
            qmuiTipDialog = new QMUITipDialog.Builder(this)
                    .setTipWord("正在绑定中~")
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .create();
            qmuiTipDialog.setCancelable(false);
            qmuiTipDialog.setCanceledOnTouchOutside(false);
        }
        qmuiTipDialog.show();

    }

    /**
     * Runs from setUserInfo only when editAvailable is true; each call adds another save button
     * and another set of listeners.
     */
    private void initEdit() {

        topBar.addRightTextButton("保存", R.id.mine_right).setOnClickListener(v -> {
                    // An empty nickname is rejected before any network call.
                    if (TextUtils.isEmpty(editUserName.getText().toString())) {
                        showMessage("昵称不能为空");
                    } else if (!localPath.isEmpty()) {
                        // The Observable never emits; subscribing runs this body once on an IO
                        // thread, so the token request stays off the main thread.
                        Observable.create(emitter -> {
                            try {
                                // return only ends the background body, so nothing is shown to the
                                // user here.
                                if (TextUtils.isEmpty(userKey)) {
                                    Log.e(TAG, "身份验证出现问题,请重新登录~");
                                    return;
                                }
                                mPresenter.getOssToken(userKey, getPictrueProcess.getAfterCropImagePath());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).subscribeOn(Schedulers.io())
                                .subscribe();

                    } else {
                        if (TextUtils.isEmpty(userKey)) {
                            Log.e(TAG, "身份验证出现问题,请重新登录~");
                            return;
                        }
                        // No new avatar: the current profile URL from userInfo is sent back
                        // unchanged along with the edited nickname.
                        mPresenter.updateUserInfo(userKey, editUserName.getText().toString(), userInfo.getUserInfo().getUserProfile());
                    }
                }
        );

        // The delete icon follows focus, and the keyboard listener below also shows it when the
        // keyboard opens and hides it when the keyboard closes.
        editUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                ivDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                ivDelete.setVisibility(View.GONE);
            }
        });
        editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Reads userInfo, so setUserInfo must assign it before this runs.
     */
    private void setUserAndBind() {
        // 用户信息
        if (!TextUtils.isEmpty(userInfo.getUserInfo().getUserProfile())) {
            ivUserIcon.setImageURI(userInfo.getUserInfo().getUserProfile());
        } else {
            ivUserIcon.setActualImageResource(R.mipmap.mine_avatar);
        }
        // The numeric id becomes the text that the copy button later puts on the clipboard.
        tvUserId.setText(String.valueOf(userInfo.getUserInfo().getUserId()));
        editUserName.setText(userInfo.getUserInfo().getUserName());

        // 手机绑定
        tvBindPhone.setVisibility(View.VISIBLE);
        // An empty phone number shows the unbound text, and the button then offers a first binding
        // instead of a rebinding.
        if (TextUtils.isEmpty(userInfo.getUserInfo().getUserPhone())) {
            // 未绑定
            tvPhoneNum.setText("未绑定");
            tvBindPhone.setText("去绑定");
        } else {
            tvPhoneNum.setText(userInfo.getUserInfo().getUserPhone());
            tvBindPhone.setText("重新绑定");
        }

        // QQ绑定
        if (userInfo.getBindInfo().getQqBind() == 0) {
            //未绑定
            tvQQName.setText("去绑定");
            // A QQ flag of 0 means unbound; any other value shows the QQ name and hides the bind
            // button. INVISIBLE keeps the button's space in the layout.
            tvBindQq.setVisibility(View.VISIBLE);
        } else {
            tvQQName.setText(userInfo.getBindInfo().getQqName());
            tvBindQq.setVisibility(View.INVISIBLE);
        }

        // 微信绑定
        if (userInfo.getBindInfo().getWxBind() == 0) {
            //未绑定
            tvWxName.setText("去绑定");
            tvBindWx.setVisibility(View.VISIBLE);
        } else {
            tvWxName.setText(userInfo.getBindInfo().getWxName());
            tvBindWx.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setUserInfo(DetailUserInfo userInfo, boolean editAvailable) {
        this.userInfo = userInfo;
        // userKey has to be set before initEdit adds the save button that checks it.
        userKey = this.userInfo.getUserInfo().getUserKey();
        setUserAndBind();
        if (editAvailable) {
            initEdit();
        }
    }

    /**
     * Receives the WeChat auth response posted under the tag "wx_login". Clearing
     * awaitingWechatResult stops onResume from closing the binding dialog while the presenter
     * exchanges the response.
     */
    @Subscriber(tag = "wx_login")
    public void getAccessToken(SendAuth.Resp resp) {
        // An event that arrives while there is no presenter is dropped and leaves the flag
        // unchanged.
        if (null != mPresenter) {
            awaitingWechatResult=false;
            mPresenter.getAccessToken(resp);
        }
    }

    @OnClick({R.id.ll_list_icon, R.id.ll_list_user_name, R.id.edit_user_name, R.id.btn_copy, R.id.iv_delete, R.id.user_tv_bind_qq, R.id.user_tv_bind_wx, R.id.user_tv_bind_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears only the edit box; nothing is saved until the user taps save.
                editUserName.setText("");
                break;
            case R.id.ll_list_icon:
                takePicture();
                break;
            case R.id.user_tv_bind_phone:
                // 手机
                Intent intent = new Intent(this, BindPhoneNumActivity.class);
                // When this returns with RESULT_OK, onActivityResult reloads the user so that the
                // new phone number appears.
                startActivityForResult(intent, REQUEST_CODE_PHONE);
                break;
            // onActivityResult forwards QQ login results, under REQUEST_CODE_QQ_LOGIN, to the
            // presenter.
            case R.id.user_tv_bind_qq:
                // QQ
                mPresenter.loginFromQQ();

                break;
            case R.id.user_tv_bind_wx:
                // 微信
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog stays up until onResume, while awaitingWechatResult is still true, or
                // hideLoading closes it.
                showBindTipDialog();
                qmuiTipDialog.show();

                final SendAuth.Req req = new SendAuth.Req();
                // Asks WeChat for user-info access; the answer comes back through the "wx_login"
                // subscriber.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);

                break;
            case R.id.btn_copy:
                // Copies the displayed user id, then shows a success tip that the post on btnCopy
                // closes after 1500 ms.
                copyTextToSystem(getContext(), tvUserId.getText().toString());
                final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("复制成功")
                        .create();
                tipDialog.show();
                btnCopy.postDelayed(tipDialog::dismiss, 1500);
                break;
            default:
                break;
        }
    }

    /**
     * 获取图片
     */
    private void takePicture() {
        // From Marshmallow on, a missing READ_EXTERNAL_STORAGE permission shows a hint instead of
        // requesting the permission.
        if (PermissionUtils.isOverMarshmallow() && !PermissionUtils.isPermissionValid(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("请去\"设置\"中开启本应用的图片媒体访问权限");
        }
    }

    public static void copyTextToSystem(Context context, String text) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Cancelled results, including QQ login, return here without reaching super.
        if (resultCode != RESULT_OK) return;
        // Only results with RESULT_OK get here; QQ results return early and never reach super.
        switch (requestCode) {
            case REQUEST_CODE_QQ_LOGIN:
                mPresenter.onActivityResult(requestCode, resultCode, data);
                return;
            case REQUEST_CODE_PICK:
                try {
                    // If the crop intent fails, the error is only logged, and the avatar and
                    // localPath stay as they were.
                    Intent intent = getPictrueProcess.cropAvatar(data.getData());
                    startActivityForResult(intent, REQUEST_CODE_CROP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CODE_CROP:
                // Runs on an IO thread; setting localPath here is what makes the next save upload
                // the image.
                Observable.create(emitter -> {
                    try {
                        localPath = getPictrueProcess.getAfterCropImagePath();
                        Timber.e(localPath);
                        Uri uri = Uri.fromFile(new File(localPath));

                        // 清除缓存, 直接设置图片会从缓存中加载
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        imagePipeline.evictFromMemoryCache(uri);
                        imagePipeline.evictFromDiskCache(uri);
                        imagePipeline.evictFromCache(uri);

                        // The image is set on the main thread, and isRunning is checked before
                        // posting and again when the post runs.
                        if (UserActivity.this.isRunning) {
                            runOnUiThread(() -> {
                                if (UserActivity.this.isRunning) {
                                    ivUserIcon.setImageURI(uri);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io())
                        .subscribe();

                break;
            case REQUEST_CODE_PHONE:
                // 重新加载信息
                mPresenter.getUser(false);
                break;
        }

        // Reached for pick, crop, phone and any unlisted request code with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public UserActivity getContext() {
        return this;
    }
}
