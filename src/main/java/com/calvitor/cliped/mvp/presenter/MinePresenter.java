/*
 * Drives the user's profile screen. getUserData fetches the user through the model and accepts the
 * record only if it has a key and an id. It then caches the record, shows it, and starts two count
 * requests and a storage-permission check that loads drafts. Most other methods send one model
 * request through the injected scheduler transformers and an ErrorHandleSubscriber bound to the
 * shared error handler, then act on the view: dialogs, sharing, logout, group joining, feedback
 * and cache clearing. Every field except model and view is set by injection after construction,
 * and onDestroy clears several of them.
 */
package com.calvitor.cliped.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.basic.utils.PermissionUtils;
import com.calvitor.cliped.mvp.contract.MineContract;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.UserActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.utils.Utils;
import com.rd.veuisdk.SdkEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Scoped with ActivityScope, so a component carrying that scope hands out one shared presenter;
 * model and view arrive through the constructor and the other collaborators through the fields
 * below.
 */
@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below, so failed requests are reported through one
     * handler; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Supplies the transformer each request composes with the view, so threading is applied the
     * same way in every call.
     */
    @Inject
    SchedulerProvider schedulerProvider;
    /**
     * Used only by checkPermission when storage access has to be requested.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Sets only model and view; the injected fields are still null at this point, so nothing here
     * may use them.
     */
    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息
     */
    public void getUserData() {
        // RxUtils.applySchedulers turns the reply into a bare DetailUserInfo here, while
        // goToFeedBack reads the same getUser stream without it and receives the BaseResponse
        // wrapper.
        mModel
                .getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo data) {
                        // A user counts as logged in only when the record, its user info, a
                        // non-empty userKey and a non-zero userId are all present; userId 0 or an
                        // empty key sends the view to logOut instead.
                        if (data != null && data.getUserInfo() != null && !TextUtils.isEmpty(data.getUserInfo().getUserKey()) && data.getUserInfo().getUserId() != 0) {
                            if (mRootView != null) {
                                mRootView.setUserData(data);
                            }
                            // The record is cached before the two count requests start, so the
                            // stored login matches what the view shows.
                            LoginCacheUtils.cacheUserInfo(data, mApplication);
                            // The userKey just checked is the key for the published count; getData
                            // needs no key.
                            getNetData(data.getUserInfo().getUserKey());
                            getData();
                        } else {
                            if (mRootView != null) {
                                mRootView.logOut();
                            }
                        }
                    }

                    // Runs after onResult whether or not the user was valid; if the request fails,
                    // onComplete is not called, so the storage check and draft loading are
                    // skipped.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        checkPermission();
                    }
                });
    }


    /**
     * Drafts load at once only when storage read access is granted and SdkEntry is already
     * initialized; if either is missing, the request path is taken, and its success callback is
     * the only place here that initializes the SDK.
     */
    @SuppressLint("CheckResult")
    public void checkPermission() {
        if (PermissionUtils.isPermissionValid(mRootView.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) && SdkEntry.isInitialized()) {
            mRootView.initDraftData();
        } else {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Drafts are loaded before initializeSdk is called on the App.
                    mRootView.initDraftData();
                    ((App) mApplication).initializeSdk();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    // A plain denial calls checkPermission again and asks once more, repeating
                    // until access is granted or the user picks never-ask-again.
                    checkPermission();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    // After never-ask-again nothing retries: only this message is shown and drafts
                    // stay unloaded.
                    mRootView.showMessage("您没有打开存储权限，会严重影响该App的使用体验");
                }
            }, rxPermissions, mErrorHandler);
        }
    }

    /**
     * type selects the action on the fetched settings: 1 opens the common dialog in mode 2 with
     * the kefu value, 2 joins a group, 4 updates the image, 5 opens a bottom sheet; 3 or any other
     * value fetches and does nothing.
     */
    public void getSettings(final int type) {
        mModel.getSettings().compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean data) {

                        switch (type) {
                            case 1:
                                mRootView.getCommonDialog(2, data.getKefu()).show();
                                break;
                            case 2:
                                try {
                                    // The qq field is JSON text whose android key holds the link
                                    // for joinQQGroup; malformed text or a missing key raises
                                    // JSONException, which is only printed, so the user sees no
                                    // message.
                                    JSONObject jsonObject = new JSONObject(data.getQq());
                                    if (!CommonUtils.joinQQGroup(mRootView.getActivity(), jsonObject.getString("android"))) {
                                        mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                mRootView.updateImage(data);
                                break;
                            case 5:
                                mRootView.getBottomSheet(data).show();
                                break;
                            default:
                                break;

                        }

                    }
                });
    }

    public void getShareData(final int type) {
        // No RxUtils.applySchedulers here, so the BaseResponse wrapper arrives intact and the null
        // payload is tested in onResult.
        mModel.getShareData(type).compose(schedulerProvider.applySchedulers(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<ShareBean> data) {
                        if (data.getData() != null) {
                            mRootView.getShareDialog(data.getData()).show();
                        } else {
                            // A reply without payload shows the not_support_cup_arch string
                            // instead of a dialog.
                            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.not_support_cup_arch));
                        }
                    }
                });
    }


    /**
     * The server's reply replaces the cached user, so later reads of the login cache see the
     * record returned here rather than the one stored by getUserData.
     */
    public void logOut() {
        mModel
                .logOut()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo data) {
                        //解绑友盟账号,并缓存至本地
                        MobclickAgent.onProfileSignOff();
                        LoginCacheUtils.cacheUserInfo(data, mApplication);
                        mRootView.logOut();
                        // Posts false under the tag refresh_home, so subscribers registered on
                        // that tag receive it.
                        EventBus.getDefault().post(false, "refresh_home");
                    }
                });
    }

    /**
     * Opens the group from the jump link in the reply; when joinQQGroup returns false, the user is
     * told to install or update the app.
     */
    public void getQqKeFu() {
        mModel
                .getQqKeFu()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<QqKeFuBean>(mErrorHandler) {
                    @Override
                    public void onResult(QqKeFuBean data) {
                        if (!CommonUtils.joinQQGroup(mRootView.getActivity(), data.getJumpLink())) {
                            mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                        }
                    }
                });
    }


    /**
     * After the base class's own cleanup, drops the references to the handler, app manager, image
     * loader and application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Reads the user through the model's cached path and routes by the same login test as
     * getUserData: an invalid record opens login, and a valid one opens UserActivity through the
     * view.
     */
    public void getUserDataForRxCache() {
        mModel.getUserForRxCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo data) {
                        if (data.getUserInfo() == null || TextUtils.isEmpty(data.getUserInfo().getUserKey()) || data.getUserInfo().getUserId() == 0) {
                            mRootView.startLoginActivity();
                        } else {
                            Intent intent = new Intent(mRootView.getActivity(), UserActivity.class);
                            mRootView.launchActivity(intent);
                        }
                    }
                });
    }


    /**
     * Clearing runs on the io scheduler and the message is shown on the main thread; one object is
     * emitted only after every step succeeds, so on any exception the error is printed and no
     * message appears.
     */
    public void clearCache() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            try {
                Utils.clearAllCache();
                Fresco.getImagePipeline().clearDiskCaches();
                // File.delete removes only a file or an empty directory, so this path is removed
                // only in those cases.
                String filePath = mApplication.getFilesDir().getPath() + "/calvitor";
                File jsonFile = new File(filePath);
                if (jsonFile.exists()) {
                    jsonFile.delete();
                }
                File lottieFolder = new File(mApplication.getCacheDir().getPath() + "/lottie");
                if (lottieFolder.exists()) {
                    // Only the direct children of the lottie cache folder are deleted, one by one
                    // with a log line each; the folder itself stays.
                    for (File f : lottieFolder.listFiles()) {
                        f.delete();
                        Timber.e("delete :" + f.getPath());
                    }
                }
                emitter.onNext(new Object());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onResult(Object data) {
                        mRootView.showMessage("缓存已清除~");

                    }
                });
    }


    public void goToFeedBack() {
        // Without RxUtils.applySchedulers the stream yields the BaseResponse wrapper, so the
        // payload is taken with getData and checked for null below.
        mModel
                .getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailUserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<DetailUserInfo> data) {
                        DetailUserInfo info = data.getData();
                        // Same login test as getUserData; failing it shows a message and opens
                        // login instead of the feedback page.
                        if (info == null || info.getUserInfo() == null || TextUtils.isEmpty(info.getUserInfo().getUserKey()) || info.getUserInfo().getUserId() == 0) {
                            mRootView.showMessage("尚未登录,无法反馈意见,请登录后再试~");
                            mRootView.startLoginActivity();
                        } else {
                            // The numeric userId is appended as the last query value, so userId 42
                            // gives a URL ending in userId=42.
                            String url = "https:" + "//" + "www.app-feedback.example/suggestAndroidWhite.html?appId=YOUR_APP_ID&userId=" + info.getUserInfo().getUserId();
                            Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("EXTRA_URL", url);
                            bundle.putString("EXTRA_TITLE", "网页");
                            intent.putExtras(bundle);
                            // Started from the view's activity directly rather than through
                            // launchActivity, with the URL and title passed as EXTRA_URL and
                            // EXTRA_TITLE.
                            mRootView.getActivity().startActivity(intent);
                        }
                    }
                });
    }


    /**
     * Asks for page 1 with up to 100 published items for the key but uses only the reply's total;
     * a null reply leaves the count unchanged.
     */
    public void getNetData(String key) {
        mModel
                .getMyPublishBean(key, 1, 100)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                    @Override
                    public void onResult(MyCollectBean myCollectBean) {
                        if (myCollectBean != null) {
                            mRootView.setPublicSize(myCollectBean.getTotal());
                        }
                    }
                });
    }

    /**
     * Queries page 1 with 30 release entries and passes only the total to setReleaseSize; the
     * wrapper is not removed here, so a null payload is skipped.
     */
    private void getData() {
        mModel
                .queryMyReleaseData(1, 30)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyReleaseListMode>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<MyReleaseListMode> data) {
                        if (data.getData() != null) {
                            mRootView.setReleaseSize(data.getData().getTotal());
                        }
                    }
                });
    }

}
