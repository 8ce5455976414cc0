/*
 * Drives the settings screen. It fetches user, settings, share and support-contact data from the
 * model, checks sign-in state, opens screens, dialogs or the login flow on the view, logs out and
 * clears local caches. Every request is an Rx chain whose failures go to the injected
 * RxErrorHandler, and results reach mRootView inside onResult. Injected fields must be set before
 * any method runs, and most of them are cleared in onDestroy.
 */
package com.calvitor.cliped.mvp.presenter;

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
import com.calvitor.cliped.R;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.model.entity.QqKeFuBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;
import com.calvitor.cliped.mvp.ui.activity.UserActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;
import com.calvitor.cliped.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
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

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Chooses between login and the user screen from cached user data. Missing user info, an empty
     * key or a zero id sends the view to login; otherwise UserActivity is launched through the
     * view.
     */
    public void getUserDataForRxCache() {
        mModel.getUserForRxCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo userInfo) {
                        if (userInfo.getUserInfo() == null ||
                                userInfo.getUserInfo().getUserKey().equals("") ||
                                userInfo.getUserInfo().getUserId() == 0) {
                            mRootView.startLoginActivity();
                            return;
                        }

                        Intent intent = new Intent(mRootView.getActivity(), UserActivity.class);
                        mRootView.launchActivity(intent);
                    }
                });

    }

    /**
     * The type argument, captured by the subscriber, decides what happens with the fetched
     * settings. Type 1 opens common dialog 2 with the customer-service value, type 2 joins a group
     * from the qq field, and type 5 shows the bottom sheet built from the whole bean.
     */
    public void getSettings(int type) {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean settings) {
                        switch (type) {
                            case 1:
                                mRootView.getCommonDialog(2, settings.getKefu()).show();

                                break;
                            case 2:
                                try {
                                    // The qq field holds JSON text, and its "android" entry is
                                    // what gets passed on; for example, {"android":"x"} passes
                                    // "x". A missing entry or malformed text throws JSONException,
                                    // which is printed and leaves the view unchanged.
                                    JSONObject jsonObject = new JSONObject(settings.getQq());
                                    if (!CommonUtils.joinQQGroup(mRootView.getActivity(), jsonObject.getString("android"))) {
                                        mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3:

                                break;
                            case 4:

                                break;
                            case 5:
                                mRootView.getBottomSheet(settings).show();
                                break;
                        }

                    }
                });

    }


    /**
     * Only the scheduler-provider transformer is applied here, and the subscriber receives the
     * whole BaseResponse. Non-null data opens the share dialog, and null data shows the
     * not_support_cup_arch string resource.
     */
    public void getShareData(int type) {
        mModel.getShareData(type)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<ShareBean> response) {
                        if (response.getData() != null) {
                            mRootView.getShareDialog(response.getData()).show();
                        } else {
                            mRootView.showMessage(ArmsUtils.getString(mRootView.getActivity(), R.string.not_support_cup_arch));
                        }
                    }
                });

    }


    /**
     * Loads the user and applies the sign-in rule. It then opens WebViewActivity on the feedback
     * page with the user id as a query value; for example, id 42 ends the address with userId=42.
     */
    public void goToFeedBack() {
        mModel.getUser()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DetailUserInfo>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<DetailUserInfo> detailUserInfoBaseResponse) {

                        DetailUserInfo userInfo = detailUserInfoBaseResponse.getData();

                        // Same signed-in rule as the mine screen: no user info, an empty key or a
                        // zero id counts as logged out.
                        if (userInfo.getUserInfo() == null || TextUtils.isEmpty(userInfo.getUserInfo().getUserKey()) ||
                                userInfo.getUserInfo().getUserId() == 0) {
                            mRootView.showMessage("尚未登录,无法反馈意见,请登录后再试~");
                            mRootView.startLoginActivity();
                            return;
                        }

                        // The user id goes into the query string.
                        String url = "https://www.app-host.example/suggestAndroidWhite.html?appId=calvitor&userId="
                                + userInfo.getUserInfo().getUserId();

                        // The address and title travel as the EXTRA_URL and EXTRA_TITLE extras.
                        // The activity is started on the view's activity directly, not through
                        // launchActivity.
                        Intent intent = new Intent(mRootView.getActivity(),
                                WebViewActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_URL", url);
                        bundle.putString("EXTRA_TITLE", "网页");

                        intent.putExtras(bundle);

                        mRootView.getActivity().startActivity(intent);

                    }
                });
    }

    /**
     * Fetches the support contact and tries to join through its jump link. The same message as
     * settings type 2 is shown only when CommonUtils.joinQQGroup returns false.
     */
    public void getQqKeFu() {
        mModel.getQqKeFu()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<QqKeFuBean>(mErrorHandler) {
                    @Override
                    public void onResult(QqKeFuBean qqKeFu) {
                        if (!CommonUtils.joinQQGroup(mRootView.getActivity(), qqKeFu.getJumpLink())) {
                            mRootView.showMessage("未安装手机QQ或安装的版本不支持，请安装最新版手机qq");
                        }
                    }
                });

    }

    /**
     * On success the steps run in this order: analytics sign-off, caching the user info returned
     * by the logout call, the view's own logout handling, then an EventBus post of false tagged
     * refresh_home for subscribers to that tag.
     */
    public void logOut() {
        mModel.logOut()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo userInfo) {
                        MobclickAgent.onProfileSignOff();
                        LoginCacheUtils.cacheUserInfo(userInfo, mApplication);
                        mRootView.logOut();
                        EventBus.getDefault().post(false, "refresh_home");
                    }
                });
    }

    public void clearCache() {
        // File work runs on the io scheduler and the result is observed on the main thread, so
        // deletion stays off the main thread while the message is shown on it.
        Observable.create(emitter -> {
            try {
                Utils.clearAllCache();
                Fresco.getImagePipeline().clearDiskCaches();

                // File.delete removes only a plain file or an empty directory, so a non-empty
                // directory at dbPath would stay.
                String dbPath = mApplication.getFilesDir().getPath() + "/calvitor";
                File dbFile = new File(dbPath);
                if (dbFile.exists()) {
                    dbFile.delete();
                }

                File cacheFile = new File(mApplication.getCacheDir().getPath() + "/lottie");
                if (cacheFile.exists()) {
                    // Only the direct children of the lottie cache folder are deleted, each logged
                    // with its path. The folder itself is kept.
                    for (File file : cacheFile.listFiles()) {
                        file.delete();
                        Timber.e("delete :" + file.getPath());
                    }
                }

                // A single item is emitted only after every step above finishes. If any step
                // throws, the exception is printed, nothing is emitted and no message appears.
                emitter.onNext(new Object());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onResult(Object o) {
                        mRootView.showMessage("缓存已清除~");
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base presenter has cleaned up. A request
        // started after this would hand a null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
