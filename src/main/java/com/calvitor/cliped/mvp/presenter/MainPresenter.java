/*
 * Drives the main screen's startup work. It asks the model for an app update, the popup and splash
 * ads, settings and a pretend value, reports the push registration ID until one report succeeds,
 * and starts a media SDK in the background once storage permission is granted. Each request is an
 * RxJava stream that passes through the injected SchedulerProvider and RxUtils, then reaches an
 * ErrorHandleSubscriber. Those callbacks either update the view or write to MemoryCacheDouCe or
 * SharedPreferences. initConfig chains the ad requests and the SDK check, and getAllTags chains
 * the settings and pretend fetches. Within each chain the calls start one after another without
 * waiting for results.
 */
package com.calvitor.cliped.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.caijin.CommentUtil.SPUtils;
import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.model.entity.AdListMode;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.UpdateBean;
import com.calvitor.cliped.utils.AdUtils;
import com.rd.veuisdk.SdkEntry;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Shows the dialog with true only when the installed version code is positive, the server code
     * is not empty and the installed code is lower. For example, installed 12 with server "15"
     * gives true. Server "12" or "9", an empty server code, or an installed code of 0 each give
     * false with the same bean.
     */
    public void getUpdate() {
        mModel.getUpdate().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UpdateBean>(mErrorHandler) {

                    @Override
                    public void onResult(UpdateBean bean) {
                        long versionCode = CommonUtils.getVersionCode(mRootView.getContext());
                        if (versionCode > 0 && !TextUtils.isEmpty(bean.getVersionCode())
                                && CommonUtils.getVersionCode(mRootView.getContext()) < Long.parseLong(bean.getVersionCode())) {
                            mRootView.showUpdateDialog(true, bean);
                        } else {
                            mRootView.showUpdateDialog(false, bean);// 不管是否更新，都要给个回调
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still reaches the view with false and an empty
                        // UpdateBean, so the view gets a dialog callback on both success and
                        // error.
                        mRootView.showUpdateDialog(false, new UpdateBean());
                    }
                });
    }

    /**
     * 已登录用户的极光推送注册ID只上报一次
     */
    public void jPush() {
        // Nothing is sent when App.registrationId is null. An empty ID is replaced by asking JPush
        // for it. The report also needs a cached "user" with a non-empty userKey, and an ID that
        // is not empty.
        DetailUserInfo userInfo = (DetailUserInfo) MemoryCacheDouCe.getObject("user");
        String jpush_id = App.registrationId;
        if (jpush_id == null) return;
        if (jpush_id.isEmpty()) {
            App.registrationId = JPushInterface.getRegistrationID(mApplication);
        }
        if (userInfo != null && userInfo.getUserInfo() != null && !TextUtils.isEmpty(userInfo.getUserInfo().getUserKey()) && !App.registrationId.isEmpty()) {
            // The "jpush_notify" flag is written only in onResult, so a failed report leaves it
            // false and the next call tries again. Once the flag is set, later calls send nothing.
            boolean has_notify = SPUtils.getBooleanValue(mApplication, "jpush_notify");
            if (!has_notify) {
                mModel.jPushNotify(App.registrationId).compose(schedulerProvider.applySchedulers(mRootView)).compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onResult(String json) {
                                SPUtils.putBooleanValue(mApplication, "jpush_notify", true);
                            }
                        });
            }
        }
    }


    public void initConfig() {
        getHomeAd();
        checkPermissionValid();
    }

    public void checkPermissionValid() {
        // The SDK is started only when READ_EXTERNAL_STORAGE is granted and SdkEntry reports it is
        // not yet initialised. A call without the permission does nothing and does not ask for it.
        boolean permissionValid = PermissionUtils.isPermissionValid(mRootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionValid && !SdkEntry.isInitialized()) {
            Observable.create(new ObservableOnSubscribe<Void>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Void> emitter) throws Exception {
                            // initializeSdk runs on an io thread and any exception is only
                            // printed. The stream never emits or completes, so the empty subscribe
                            // only triggers the work.
                            try {
                                ((App) mApplication).initializeSdk();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    public void getHomeAd() {
        mModel.getADList("1").compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode mode) {
                        // A popup is shown only for adType 1 with resourceType 0, and only when
                        // "guideAction" in the "NewbieGuide" preferences is non-zero. With the
                        // default 0, for example before that key is ever written, the ad is
                        // skipped but still logged.
                        if (mode != null && mode.getAdType() == 1 && mode.getResourceType() == 0) {
                            SharedPreferences sp = mApplication.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
                            int mState = sp.getInt("guideAction", 0);
                            if (mState != 0) mRootView.showAdWindow(mode);
                            Timber.e(" ad state" + mState);
                        }
                    }

                    // This override is empty, so a failed ad request is dropped silently instead
                    // of going to the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
        // Started right after the popup request is subscribed, not after it returns, so the two ad
        // requests run independently and either can fail alone.
        getSplashAd();

    }

    public void getSplashAd() {
        mModel.getADList("0").compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AdListMode>(mErrorHandler) {
                    @Override
                    public void onResult(AdListMode mode) {
                        // Only adType 0 is cached as the splash ad. Its resource is downloaded to
                        // home_ad_res under the cache directory, and the preferences are written
                        // inside the callback handed to AdUtils.downloadAd.
                        if (mode != null && mode.getAdType() == 0) {
                            String cache_url = mode.getResourceUrl();
                            String cache_path = mApplication.getCacheDir().getPath() + "/home_ad_res";
                            AdUtils.downloadAd(cache_url, cache_path, () -> {
                                SharedPreferences preferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("path", cache_path);
                                // jumpType 1 keeps only htmlUrl and 2 keeps only androidUrl. The
                                // other URL key, or both for any other type, is removed so a link
                                // from an earlier ad does not carry over into the new one.
                                if (mode.getJumpType() == 1) {
                                    editor.putString("htmlUrl", mode.getHtmlUrl());
                                    editor.remove("androidUrl");
                                } else if (mode.getJumpType() == 2) {
                                    editor.putString("androidUrl", mode.getAndroidUrl());
                                    editor.remove("htmlUrl");
                                } else {
                                    editor.remove("htmlUrl");
                                    editor.remove("androidUrl");
                                }
                                editor.putInt("type", mode.getResourceType());
                                editor.putInt("jumpType", mode.getJumpType());
                                editor.apply();
                            });

                        } else {
                            // A null result, or one whose adType is not 0, clears all five
                            // "home_ad_cache" keys so no earlier splash ad stays configured.
                            SharedPreferences preferences = mApplication.getApplicationContext().getSharedPreferences("home_ad_cache", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.remove("path");
                            editor.remove("type");
                            editor.remove("htmlUrl");
                            editor.remove("androidUrl");
                            editor.remove("jumpType");
                            editor.apply();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    public void requestShieldAd(AdListMode adListMode) {
        // Sends the ad's id as a string and ignores both the result and any error. Only the
        // SchedulerProvider transformer is applied here.
        mModel.noMorePopAd(String.valueOf(adListMode.getAdId()))
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onResult(BaseResponse bean) {
                    }
                });
    }

    //就是说返回的是SettingsBean 然后把这个bean 存到MemoryCacheDouCe
    public void getAllTags() {
        mModel.getSettings().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResult(SettingsBean response) {
                        // Stored under "settings" in MemoryCacheDouCe so other code can read it
                        // without a new request. On error, any earlier entry stays in place.
                        MemoryCacheDouCe.put("settings", response);
                    }


                });
        // Runs right after the settings request is subscribed, without waiting for it.
        getPretend();
    }

    private void getPretend() {
        // The cache writes happen inside map on an io thread, before the subscriber sees the
        // response. Nothing here touches the view, so the stream observes on io as well.
        mModel.getPretend().map(new Function<BaseResponse<PretendBean>, BaseResponse<PretendBean>>() {
                    @Override
                    public BaseResponse<PretendBean> apply(BaseResponse<PretendBean> bean) throws Exception {
                        PretendBean pretendBean = bean.getData();
                        // The values are stored under "pretend_int" and "pretend_msg". Any failure
                        // ends in the empty onError and leaves earlier values in place.
                        MemoryCacheDouCe.put("pretend_int", pretendBean.getIsPretend());
                        MemoryCacheDouCe.put("pretend_msg", pretendBean.getPublishMsg());
                        return bean;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PretendBean>>(mErrorHandler) {
                    @Override
                    public void onResult(@NonNull BaseResponse<PretendBean> basePretend) {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


}
