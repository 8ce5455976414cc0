/*
 * Handles phone-number login. getVCode validates the number, asks the model to send a verification
 * code and starts the view's countdown once the server answers. login validates phone and code,
 * logs in with the push registration id, then loads the user's full data. A successful login
 * caches the user, marks the welcome flow finished and posts home-refresh and user-update events
 * on the EventBus. It then closes this screen through clearActivitys, which launches MainActivity
 * only when no open activity implements MainContract.View.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.caijin.CommentUtil.SPUtils;
import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.MainContract;
import com.calvitor.cliped.mvp.contract.SafeCodeContract;
import com.calvitor.cliped.mvp.model.entity.LoginInfo;
import com.calvitor.cliped.mvp.ui.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SafeCodePresenter extends BasePresenter<SafeCodeContract.Model, SafeCodeContract.View> {

    /**
     * Shared by both subscribers below; onDestroy sets it to null.
     */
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
    public SafeCodePresenter(SafeCodeContract.Model model, SafeCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An empty number, or one failing CommonUtils.phoneValidation, stops with a message before any
     * request is made; timeCount runs only after a result reaches onResult.
     */
    public void getVCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        if (!CommonUtils.phoneValidation(phoneNumber)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        mModel.getVCode(phoneNumber)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        mRootView.timeCount();
                    }
                });
    }



    /**
     * Both fields must be non-empty and the phone valid. The login response must report success
     * with code 0, or its message becomes the error; its user key then fetches DetailUserInfo.
     */
    public void login(String phone, String code) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            mRootView.showMessage("请输入手机号或验证码");
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }
        // Read from the application context, so this step does not depend on the view.
        String jpushRegistrationId = CommonUtils.getJpushRegistrationId(mApplication);
        mModel.login(phone, code, jpushRegistrationId)
                .flatMap(new Function<BaseResponse<LoginInfo>, ObservableSource<BaseResponse<DetailUserInfo>>>() {
                    @Override
                    public ObservableSource<BaseResponse<DetailUserInfo>> apply(BaseResponse<LoginInfo> response) throws Exception {
                        if (!response.success() || response.getCode() != 0)
                            throw new Exception(response.getMsg());
                        return mModel.getUserData(response.getData().getUserKey());
                    }
                })
                .compose(schedulerProvider.applySchedulersNoRetry(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    @Override
                    public void onResult(DetailUserInfo detailUserInfo) {

                        // Caching precedes the two events, so a subscriber that reads the cache on
                        // delivery finds the new user; clearActivitys runs last because it closes
                        // this screen.
                        MobclickAgent.onProfileSignIn( String.valueOf(detailUserInfo.getUserInfo().getUserId()));
                        SPUtils.putBooleanValue(mApplication, "isFinishWelCome", true);
                        LoginCacheUtils.cacheUserInfo(detailUserInfo, mApplication);
                        // The event tags must match the subscribers' tags exactly, or these posts
                        // reach no one.
                        EventBus.getDefault().post(false, "refresh_home");
                        EventBus.getDefault().post(true, "updateUser");
                        clearActivitys();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Closes this screen, then scans App.getActivitys and returns early at the first activity
     * implementing MainContract.View. If none is found, or the list is empty, MainActivity is
     * launched.
     */
    private void clearActivitys() {
        mRootView.killMyself();
        List<Activity> allActivities = App.getActivitys();
        for (Activity activity : allActivities) {
            if (activity instanceof MainContract.View) {
                return;
            }
        }
        // The view itself is cast to Activity to serve as the intent's context.
        Intent intent = new Intent((Activity) mRootView, MainActivity.class);
        mRootView.launchActivity(intent);
    }

}
