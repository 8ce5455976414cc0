/*
 * Clears the signed-in user's local state and closes marked screens once the model's cache
 * clearing succeeds. clearData sends the model's request through the view-bound scheduler
 * transformer and RxUtils, then runs every local step inside onResult. Other screens learn of the
 * change through EventBus posts tagged "show_main_fragment", "refresh_home" and "updateUser". If
 * the request fails, ErrorHandleSubscriber hands the error to the injected RxErrorHandler and none
 * of the local steps run.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.basic.model.DetailUserInfo;
import com.calvitor.cliped.basic.utils.LoginCacheUtils;
import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 下线通知窗口Presenter
 */
@ActivityScope
public class DownlineNotifyWindowPresenter
        extends BasePresenter<DownlineNotifyWindowContract.Model, DownlineNotifyWindowContract.View> {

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
    public DownlineNotifyWindowPresenter(DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the error handler, app manager, image loader and application references after the base
     * class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** 清理数据  */
    public void clearData(){
        // The emitted DetailUserInfo is never read. Only the success signal matters, because every
        // cleanup step lives in onResult.
        mModel.clearUserCache()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<DetailUserInfo>(mErrorHandler) {
                    // These steps run in sequence on each success: analytics sign-off, cached
                    // login info, event posts, memory cache, then activity closing.
                    @Override
                    public void onResult(DetailUserInfo userInfo) {
                        //退出登录
                        MobclickAgent.onProfileSignOff();
                        LoginCacheUtils.cacheUserInfo(null,mApplication);
                        // The tab choice travels under the key "TabIndex" with value 0, so a
                        // receiver of this tag has to read that same key.
                        Bundle data = new Bundle();
                        data.putInt("TabIndex",0);
                        EventBus.getDefault().post(data,"show_main_fragment");//切换至主页
                        EventBus.getDefault().post(false,"refresh_home");//刷新首页
                        EventBus.getDefault().post(true,"updateUser");//更新首页个人中心信息
                        // Also removes the in-memory entry under "user", so the login cache and
                        // the memory cache are both cleared.
                        MemoryCacheDouCe.remove("user");

                        //关闭所有实现 UserDownlineCloseActivity 的页面
                        CopyOnWriteArrayList<Activity> activitys = App.getActivitys();
                        if(activitys.size() > 0){
                            // getActivitys returns a CopyOnWriteArrayList, so this loop walks a
                            // snapshot. Changes to the list while activities finish cannot throw
                            // ConcurrentModificationException.
                            for(Activity activity : activitys){
                                // Only activities that implement UserDownlineCloseActivity are
                                // finished; all others stay open.
                                if(activity != null && activity instanceof ErrorHandleSubscriber.UserDownlineCloseActivity){
                                    activity.finish();
                                }
                            }
                        }
                    }
                });
    }
}
