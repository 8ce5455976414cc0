/*
 * Drives sign-in on the welcome screen through WeChat or QQ followed by the app's own backend. For
 * WeChat, getAccessToken chains the model's token, refresh and profile calls, and wxLogin then
 * exchanges the profile for a user key and the full user data. For QQ, loginFromQQ starts the SDK
 * login, iUiListener receives the token, getQQUserInfo fetches the profile and picks an avatar,
 * and qqLogin does the same backend exchange. Both routes end by caching the user, updating and
 * closing the view, and opening MainActivity unless a main view is already open.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.contract.WelcomeContract;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.QqAccessTokenBean;
import com.calvitor.cliped.mvp.model.entity.QqEntryBean;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Set by loginFromQQ and read later by iUiListener and getQQUserInfo, so the QQ callbacks
     * assume loginFromQQ ran first on this presenter.
     */
    private Tencent mTencent;

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A null response ends the flow with a message. Codes other than 0 also stop here after a
     * message. Code 0 goes on to exchange resp.code.
     */
    public void getAccessToken(SendAuth.Resp resp) {
        if (resp != null) {
            switch (resp.errCode) {
                // On success the loading indicator is hidden before any request starts, and the
                // break leads on to the code exchange below instead of returning.
                case BaseResp.ErrCode.ERR_OK:
                    mRootView.hideLoading();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    mRootView.showMessage("授权取消~");
                    mRootView.hideLoading();
                    return;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                default:
                    mRootView.showMessage("授权失败~");
                    mRootView.hideLoading();
                    return;
            }
            // Three requests run in sequence: the code becomes a token bean, its refresh token is
            // refreshed, and the refreshed access token and open id fetch the profile. A null bean
            // at either step throws and ends the chain in onError; a missing unionid is only
            // reported to analytics, and the chain goes on.
            mModel.getAccessToken(resp.code)
                    .flatMap(bean -> {
                        if (bean == null) {
                            throw new Exception("登录失败");
                        }
                        if (TextUtils.isEmpty(bean.getUnionid())) {
                            MobclickAgent.reportError(App.getInstance(), "微信登录getAccessToken时unionid为null");
                        }

                        return mModel.getRefreshToken(bean.getRefresh_token());
                    })
                    .flatMap(bean -> {
                        if (bean == null) {
                            throw new Exception("登录失败");
                        }
                        if (TextUtils.isEmpty(bean.getUnionid())) {
                            MobclickAgent.reportError(App.getInstance(), "微信登录refreshAccessToken时unionid为null");
                        }
                        return mModel.getWxEntry(bean.getAccess_token(), bean.getOpenid());
                    })
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {

                        @Override
                        public void onResult(NewWxEntityBean bean) {
                             // An empty avatar address on a non-null profile is replaced with a
                             // fixed default image, so any profile reaching wxLogin carries a
                             // picture; a null bean is passed on and turned away by wxLogin.
                             if(bean !=null){
                                 if(TextUtils.isEmpty(bean.getHeadimgurl())){
                                     bean.setHeadimgurl("https://source.app.example/oss/headPortrait/default.png");
                                 }
                             }
                            wxLogin(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler receives the error first; hiding the indicator here
                            // matters on the failure path.
                            super.onError(e);
                            mRootView.hideLoading();
                        }
                    });
        } else {
            mRootView.showMessage("登录失败~");
            mRootView.hideLoading();
        }
    }

    /**
     * Needs a non-null profile with a unionid; otherwise it reports to analytics and shows a
     * message without making any request. The value from CommonUtils.getJpushRegistrationId for
     * the view's activity is sent along with the login request.
     */
    private void wxLogin(NewWxEntityBean bean) {
        if (bean != null && bean.getUnionid() != null) {
            mModel.wxLogin(bean, CommonUtils.getJpushRegistrationId(mRootView.getActivity()))
                    .flatMap(response -> {
                        if (response.success() && response.getCode() == 0) {
                            return mModel.getUserData(response.getData().getUserKey());
                        }
                        throw new Exception(response.getMsg());
                    })
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                        @Override
                        public void onResult(DetailUserInfo userInfo) {
                            MobclickAgent.onProfileSignIn("wechat", String.valueOf(userInfo.getUserInfo().getUserId()));
                            LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                            mRootView.updateUser();
                            mRootView.killMyself();
                            // If any open activity already implements the main view, returning
                            // here leaves that screen as the destination; only when none exists is
                            // MainActivity started, using the closing view's activity to launch
                            // it.
                            for (final Activity activity : App.getActivitys()) {
                                if (activity instanceof MainContract.View) {
                                    return;
                                }
                            }
                            Intent intent = new Intent(mApplication, MainActivity.class);
                            mRootView.getActivity().startActivity(intent);
                        }
                    });

        } else {
            MobclickAgent.reportError(App.getInstance(), "微信登录获取微信用户信息unionid为null");
            mRootView.showMessage("微信授权失败");
        }

    }

    /**
     * terms is appended directly to a fixed site base, so for example "privacy" opens that base
     * followed by "privacy"; the new-task flag is set before the view launches the intent.
     */
    public void go2AgreementOrPrivacy(String terms) {
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.app.example/" + terms);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; schedulerProvider and mTencent keep their values.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void loginFromQQ() {
        // A new SDK instance is created on every call, with the app id read from properties, and
        // it replaces any earlier one in mTencent.
        mTencent = Tencent.createInstance(CommonUtils.getPropertiesValue("QQ_APPID"), mApplication);
        boolean isQQInstalled = mTencent.isQQInstalled(mApplication);
        // Without the QQ client the method stops before showing loading, so no indicator is left
        // on screen.
        if (!isQQInstalled) {
            mRootView.showMessage("您还未安装手机版QQ客户端");
            return;
        }
        mRootView.showLoading();
        // The view is cast to Activity, so this works only when the view object is itself an
        // activity; the outcome comes back through iUiListener.
        mTencent.login((Activity) mRootView, "get_simple_userinfo", iUiListener);
    }

    /**
     * One listener serves both the login call and onActivityResult, so every outcome (success,
     * error or cancel) is handled in one place.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Timber.e("onComplete");
            // The view can already be detached when the SDK calls back; this check stops a late
            // result from touching it.
            if (mRootView == null) {
                return;
            }
            JSONObject jsonObject = (JSONObject) o;
            QqAccessTokenBean qqAccessTokenBean = App.getGson().fromJson(jsonObject.toString(), QqAccessTokenBean.class);
            // Continues only when all three token fields are non-empty. Otherwise the login fails.
            if (qqAccessTokenBean != null && !TextUtils.isEmpty(qqAccessTokenBean.getAccess_token())
                    && !TextUtils.isEmpty(qqAccessTokenBean.getExpires_in())
                    && !TextUtils.isEmpty(qqAccessTokenBean.getOpenid())) {
                // Storing the token and open id on mTencent first lets getQQUserInfo build its
                // request from tencent.getQQToken().
                mTencent.setAccessToken(qqAccessTokenBean.getAccess_token(), qqAccessTokenBean.getExpires_in());
                mTencent.setOpenId(qqAccessTokenBean.getOpenid());
                getQQUserInfo(mTencent, qqAccessTokenBean);
            } else {
                cancle("登录失败");
            }
        }

        @Override
        public void onError(UiError uiError) {
            Timber.e("onError");
            cancle("登录失败：" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            Timber.e("onCancel");
            cancle("取消登录");
        }
    };

    /**
     * Shared failure and cancel path for the QQ flow; it does nothing when the view is gone.
     */
    private void cancle(String message) {
        if (mRootView != null) {
            mRootView.showMessage(message);
            mRootView.hideLoading();
        }
    }

    private void getQQUserInfo(Tencent tencent, QqAccessTokenBean tokenBean) {
        UserInfo info = new UserInfo(mApplication, tencent.getQQToken());
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                QqEntryBean qqEntryBean = App.getGson().fromJson(o.toString(), QqEntryBean.class);
                qqEntryBean.setOpenid(tokenBean.getOpenid());
                // The avatar is figureurl_qq if it is non-empty, else figureurl_qq_1 if it is
                // non-empty, else figureurl_qq_2 even when that is empty. For example, with only
                // figureurl_qq_1 set, the inner else branch stores that value as the current
                // avatar.
                if (TextUtils.isEmpty(qqEntryBean.getFigureurl_qq())) {
                    if (TextUtils.isEmpty(qqEntryBean.getFigureurl_qq_1())) {
                        qqEntryBean.setCurrentMaxAvatar(qqEntryBean.getFigureurl_qq_2());
                    } else {
                        qqEntryBean.setCurrentMaxAvatar(qqEntryBean.getFigureurl_qq_1());
                    }
                } else {
                    qqEntryBean.setCurrentMaxAvatar(qqEntryBean.getFigureurl_qq());
                }
                qqLogin(qqEntryBean);
            }

            @Override
            public void onError(UiError uiError) {
                Timber.e("onError");
                cancle("登录失败：" + uiError.errorDetail);
            }

            @Override
            public void onCancel() {
                Timber.e("onCancel");
                cancle("取消登录");
            }
        });
    }

    private void qqLogin(QqEntryBean qqBean) {
        // Returns quietly when the profile or the model is null; no message is shown in that case.
        if (qqBean != null) {
            if (mModel != null) {
                try {
                    mModel.qqLogin(qqBean)
                            .flatMap(response -> {
                                // Same rule as the WeChat path: success with code 0 leads to the
                                // user data request, and anything else throws with the backend
                                // message.
                                if (response.success() && response.getCode() == 0) {
                                    return mModel.getUserData(response.getData().getUserKey());
                                }
                                throw new Exception(response.getMsg());
                            })
                            .compose(schedulerProvider.applySchedulers(mRootView))
                            .compose(RxUtils.applySchedulers())
                            .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                                @Override
                                public void onResult(DetailUserInfo userInfo) {
                                    MobclickAgent.onProfileSignIn("qq", String.valueOf(userInfo.getUserInfo().getUserId()));
                                    LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                                    ArmsUtils.snackbarText("登录成功");
                                    mRootView.updateUser();
                                    mRootView.killMyself();
                                    for (final Activity activity : App.getActivitys()) {
                                        if (activity instanceof MainContract.View) {
                                            return;
                                        }
                                    }
                                    Intent intent = new Intent(mApplication, MainActivity.class);
                                    mRootView.getActivity().startActivity(intent);
                                }
                            });

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The host activity must forward its result here so the SDK can route the login outcome to
     * iUiListener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }
}
