/*
 * Loads the current user, changes the user's name and profile, uploads a new avatar to OSS, and
 * binds a WeChat or QQ account to the user. Each request is an Observable from mModel, passed
 * through schedulerProvider (bound to mRootView) and, on most requests, an RxUtils transformer,
 * with results sent back to mRootView and failures to mErrorHandler. The two binding flows meet in
 * bindPart, which reloads the user through getUser(false) when the bind succeeds. QQ login needs
 * loginFromQQ to run first, because it sets mTencent, and the host must pass its activity results
 * to onActivityResult so the QQ SDK can reach iUiListener.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.basic.utils.OssUtils;
import com.calvitor.cliped.mvp.contract.UserContract;
import com.calvitor.cliped.mvp.model.entity.NewWxEntityBean;
import com.calvitor.cliped.mvp.model.entity.OssBean;
import com.calvitor.cliped.mvp.model.entity.QqAccessTokenBean;
import com.calvitor.cliped.mvp.model.entity.QqEntryBean;
import com.calvitor.cliped.utils.SDKUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONObject;

import timber.log.Timber;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * These fields are filled in after the constructor returns (see
     * UserPresenter_MembersInjector), so the constructor cannot use them. onDestroy sets four of
     * them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    RxPermissions rxPermissions;
    /**
     * The WeChat access-token step writes this value. It is read only for the empty check right
     * after it is written.
     */
    private String unionid;

    /**
     * BasePresenter keeps the model and view, which this class reads as mModel and mRootView.
     */
    @Inject
    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches a temporary OSS credential for userKey and then uploads filePath with it. When the
     * network is down it only shows a message. If the credential request fails, the progress
     * dialog is dismissed in onError; after an upload, startUpload's callbacks handle it.
     */
    public void getOssToken(String userKey, String filePath) {
        if (SDKUtils.isNetworkOk(mRootView.getContext())) {
            mRootView.showProgressDialog();
            // The request starts only on subscribe. The first transformer is bound to the view,
            // and the same pair of transformers is used by updateUserInfo and getUser.
            mModel.getOssToken(userKey).compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<OssBean>(mErrorHandler) {
                        @Override
                        public void onResult(OssBean ossBean) {
                            // The upload runs on an io thread. Exceptions from startUpload are
                            // printed and end the upload as a failed one; they never reach onError below.
                            Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                    try {
                                        startUpload(filePath, ossBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // The catch block runs on the io scheduler, so the dialog
                                        // and message calls go back to the UI thread through the
                                        // context's runOnUiThread.
                                        mRootView.getContext().runOnUiThread(() -> {
                                            mRootView.dismissProDialog();
                                            mRootView.showMessage("修改失败！");
                                        });
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).subscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError passes the error to mErrorHandler. After that the raw
                            // message is shown and the dialog opened in getOssToken is closed.
                            super.onError(e);
                            mRootView.showMessage(e.getMessage());
                            mRootView.dismissProDialog();
                        }
                    });
        } else {
            mRootView.showMessage("请检查网络状态");
        }


    }

    /**
     * 开始上传
     */
    public void startUpload(String filePath, OssBean ossBean) {
        // The OSS client is set up again on every upload with the temporary key, secret, endpoint
        // and security token that getOssToken fetched.
        OssUtils.initOss(mRootView.getContext(),
                ossBean.getTempAccessKeyId(), ossBean.getTempAccessKeySecret(), ossBean.getEndpoint(), ossBean.getSecurityToken());
        // The object name is the current time in milliseconds followed by a four-digit random
        // number. (Math.random()*9+1)*1000 falls in [1000, 10000), so the cast gives 1000 to 9999.
        // For example, 1234567890123 and 4821 make "12345678901234821". No file extension is
        // added.
        String fileName = String.valueOf(System.currentTimeMillis()) +
                String.valueOf((int) ((Math.random() * 9 + 1) * 1000));
        OssUtils.uploadFile(ossBean.getBucketName(),
                ossBean.getFilePath() + fileName, filePath, new OssUtils.OnUploadListener() {
                    @Override
                    public void onUploadSucc(String url) {
                        // The url argument is not used. The address given to updateUser is built
                        // from hostname + filePath + fileName instead. The progress dialog is left
                        // open on this path.
                        mRootView.getContext().runOnUiThread(() -> {
                            mRootView.updateUser(ossBean.getHostname() + ossBean.getFilePath() + fileName);
                        });
                    }

                    @Override
                    public void onUploadFail(String msg) {
                        mRootView.getContext().runOnUiThread(() -> {
                            mRootView.dismissProDialog();
                            mRootView.showMessage("修改失败！");
                        });
                    }

                    // Progress is not reported. Only success and failure reach the UI.
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }
                });
    }

    /**
     * On success the returned user is cached through LoginCacheUtils before the view is told to
     * refresh and close itself. This subscriber does not override onError, so a failure only gets
     * ErrorHandleSubscriber's default handling.
     */
    public void updateUserInfo(String userKey, String userName, String userProfile) {
        mModel.updateUserData(userKey, userName, userProfile).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo detailUserInfo) {
                        LoginCacheUtils.cacheUserInfo(detailUserInfo, mApplication);
                        mRootView.dismissProDialog();
                        mRootView.notifyMine();
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // BasePresenter's teardown runs first. After it, only schedulerProvider and rxPermissions
        // are still set.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Nothing is requested if the cache has no "user" entry or that entry has no user info. If the
     * cached key is blank, for example " " (which trims to ""), the server is asked for the user
     * before getDetailUser runs. Otherwise the cached key is used directly.
     */
    public void getUser(boolean isInit) {
        mRootView.showInitDialog();
        DetailUserInfo user = MemoryCacheDouCe.getObject("user", DetailUserInfo.class);
        if (user != null && user.getUserInfo() != null) {
            String userKey = user.getUserInfo().getUserKey();
            if (TextUtils.isEmpty(userKey) || TextUtils.isEmpty(userKey.trim())) {
                mModel.getUser().compose(schedulerProvider.applySchedulers(mRootView))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                            @Override
                            public void onResult(DetailUserInfo detailUserInfo) {
                                // A server reply with no user key is dropped without a message.
                                if (null != detailUserInfo && detailUserInfo.getUserInfo() != null
                                        && !TextUtils.isEmpty(detailUserInfo.getUserInfo().getUserKey())) {
                                    getDetailUser(detailUserInfo.getUserInfo().getUserKey(), isInit);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mRootView.hideLoading();
                            }
                        });
            } else {
                getDetailUser(userKey, isInit);
            }
        }

    }

    private void getDetailUser(String userKey, boolean isInit) {

        // The view gets the user only when the reply carries both user info and bind info. isInit
        // is passed through unchanged.
        mModel.getDetailUserInfo(userKey).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo userInfo) {
                        if (null != userInfo && userInfo.getUserInfo() != null && userInfo.getBindInfo() != null)
                            mRootView.setUserInfo(userInfo, isInit);
                    }

                });
    }

    /**
     * Handles the WeChat SendAuth result. A null result, a denied request and a cancelled request
     * each show a message and stop the loading view.
     */
    public void getAccessToken(SendAuth.Resp resp) {
        if (resp == null) {
            mRootView.showMessage("获取信息失败~");
            mRootView.hideLoading();
            return;
        }
        int errCode = resp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mRootView.showMessage("授权失败~");
                mRootView.hideLoading();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("授权取消~");
                mRootView.hideLoading();
                break;
            // ERR_OK has no break. It closes the loading view and then falls into default, so both
            // ERR_OK and any code not listed above run the token exchange with resp.code.
            case BaseResp.ErrCode.ERR_OK:
                mRootView.hideLoading();

            default:
                // Three requests run in order: code to access token, refresh token to a new access
                // token and openid, then those to the user's profile. A null reply at any step
                // throws, which sends the whole chain to onError.
                mModel.getAccessToken(resp.code)
                        .flatMap(accessTokenEntryBean -> {
                            if (accessTokenEntryBean == null) {
                                throw new Exception("微信用户绑定失败");
                            } else {
                                unionid = accessTokenEntryBean.getUnionid();
                                if (TextUtils.isEmpty(unionid)) {
                                    // An empty unionid is reported to MobclickAgent, but the chain
                                    // goes on.
                                    MobclickAgent.reportError(App.getInstance(),
                                            "微信用户绑定getAccessToken时unionid为null");
                                }
                                return mModel.getRefreshToken(accessTokenEntryBean.getRefresh_token());
                            }
                        })
                        .flatMap(refreshTokenBean -> {
                            if (refreshTokenBean == null) {
                                throw new Exception("微信用户绑定失败");
                            } else {
                                if (TextUtils.isEmpty(refreshTokenBean.getUnionid())) {
                                    MobclickAgent.reportError(App.getInstance(),
                                            "微信用户绑定refreshAccessToken时unionid为null");
                                }
                                return mModel.getWxEntry(refreshTokenBean.getAccess_token(), refreshTokenBean.getOpenid());
                            }
                        })
                        .compose(schedulerProvider.applySchedulers(mRootView))
                        .subscribe(new ErrorHandleSubscriber<NewWxEntityBean>(mErrorHandler) {
                            @Override
                            public void onResult(NewWxEntityBean newWxEntityBean) {
                                // A built-in default avatar address replaces an empty headimgurl.
                                if (newWxEntityBean != null && TextUtils.isEmpty(newWxEntityBean.getHeadimgurl())) {
                                    newWxEntityBean.setHeadimgurl("https://assets.example/oss/headPortrait/default.png");
                                }
                                if (newWxEntityBean != null && newWxEntityBean.getUnionid() != null) {
                                    // WeChat binds use type 1, with unionid as the key and the
                                    // WeChat openid passed through. A missing unionid is reported
                                    // instead of bound.
                                    bindPart(newWxEntityBean.getUnionid(), 1, newWxEntityBean.getNickname(), newWxEntityBean.getOpenid());
                                } else {
                                    MobclickAgent.reportError(App.getInstance(),
                                            "微信用户绑定获取微信用户信息unionid为null");
                                    mRootView.showMessage("微信授权失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mRootView.hideLoading();
                            }
                        });
                break;

        }

    }

    /**
     * 添加第三方登录绑定
     */
    private void bindPart(String unionId, int type, String userName, String openid) {
        // An empty key closes the loading view and sends no request. The QQ path passes its openid
        // here as unionId.
        if (TextUtils.isEmpty(unionId)) {
            mRootView.hideLoading();
            return;
        }
        mRootView.showBindTipDialog();
        // An empty name is replaced with a single space before the request.
        if (TextUtils.isEmpty(userName)) {
            userName = " ";
        }
        // The first argument is always null. This request uses RxUtils.applyDataSchedulers rather
        // than applySchedulers.
        mModel.bindPart(null, unionId, type, userName, openid).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers()).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onResult(BaseResponse baseResponse) {
                // After a successful bind the user is reloaded with isInit false.
                getUser(false);
            }
        });
    }

    // QQ登录绑定
    private Tencent mTencent;
    /**
     * One listener serves both mTencent.login and onActivityResult. Each callback returns early if
     * mRootView is already null.
     */
    IUiListener iUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Timber.e("onComplete");
            if (mRootView == null) {
                return;
            }
            // The login result is cast to JSONObject and parsed with Gson.
            JSONObject jsonResponse = (JSONObject) o;
            QqAccessTokenBean tokenBean = App.getGson().fromJson(jsonResponse.toString(), QqAccessTokenBean.class);
            // The token is stored on mTencent only if the access token, expiry and openid are all
            // non-empty. If any is empty, the callback ends with no message and the loading view
            // stays on.
            if (!TextUtils.isEmpty(tokenBean.getAccess_token())
                    && !TextUtils.isEmpty(tokenBean.getExpires_in())
                    && !TextUtils.isEmpty(tokenBean.getOpenid())) {
                mTencent.setAccessToken(tokenBean.getAccess_token(), tokenBean.getExpires_in());
                mTencent.setOpenId(tokenBean.getOpenid());
                getQQUserInfo(mTencent, tokenBean);

            }
        }

        @Override
        public void onError(UiError uiError) {
            Timber.e("onError");
            if (mRootView == null) {
                return;
            }
            mRootView.showMessage("登录失败：" + uiError.errorDetail);
            mRootView.hideLoading();
        }

        @Override
        public void onCancel() {
            Timber.e("onCancel");
            if (mRootView == null) {
                return;
            }
            mRootView.showMessage("取消登录");
            mRootView.hideLoading();
        }
    };

    public void loginFromQQ() {
        // A new Tencent instance is made on every call, using the QQ_APPID property. iUiListener
        // relies on this field being set here.
        mTencent = Tencent.createInstance(CommonUtils.getPropertiesValue("QQ_APPID"), mApplication);
        if (!isQQInstalled(mApplication)) {
            mRootView.showMessage("您还未安装手机版QQ客户端");
            return;
        }
        mRootView.showLoading();
        // mRootView is cast to Activity, so the view must be an Activity for QQ login.
        mTencent.login((Activity) mRootView, "get_simple_userinfo", iUiListener);
    }

    private void getQQUserInfo(Tencent tencent, QqAccessTokenBean tokenBean) {
        QQToken qqToken = tencent.getQQToken();
        UserInfo info = new UserInfo(mApplication, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // The avatar is taken from figureurl_qq if it is non-empty, else from
                // figureurl_qq_1 if that is non-empty, else from figureurl_qq_2 as it is, even if
                // that is empty.
                QqEntryBean qqInfoBean = App.getGson().fromJson(o.toString(), QqEntryBean.class);
                qqInfoBean.setOpenid(tokenBean.getOpenid());
                if (TextUtils.isEmpty(qqInfoBean.getFigureurl_qq())) {
                    if (TextUtils.isEmpty(qqInfoBean.getFigureurl_qq_1())) {
                        qqInfoBean.setCurrentMaxAvatar(qqInfoBean.getFigureurl_qq_2());
                    } else {
                        qqInfoBean.setCurrentMaxAvatar(qqInfoBean.getFigureurl_qq_1());
                    }
                } else {
                    qqInfoBean.setCurrentMaxAvatar(qqInfoBean.getFigureurl_qq());
                }
                // QQ binds use type 2, with the QQ openid as the key and an empty openid argument.
                bindPart(qqInfoBean.getOpenid(), 2, qqInfoBean.getNickname(), "");
            }

            @Override
            public void onError(UiError uiError) {
                // Neither this callback nor onCancel checks mRootView for null or closes the
                // loading view.
                mRootView.showMessage("绑定失败：" + uiError.errorDetail);
            }

            @Override
            public void onCancel() {
                mRootView.showMessage("取消绑定");
            }
        });
    }

    /**
     * 判断手机是否安装QQ
     *
     * @param context 上下文环境
     */
    public static boolean isQQInstalled(Context context) {
        // Goes through the installed packages (flags 0) in order and returns true at the first
        // exact package-name match. An empty or null list gives false.
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pinfo = manager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result to the QQ SDK, which then calls iUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, iUiListener);
    }

}
