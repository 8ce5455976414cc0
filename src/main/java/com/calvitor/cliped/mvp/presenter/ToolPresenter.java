/*
 * Loads the tool page's data and hands it to its view. Each of the three loaders takes an
 * Observable from the model, applies the SchedulerProvider transformer bound to mRootView and then
 * the RxUtils transformer, and subscribes with an ErrorHandleSubscriber built on the injected
 * mErrorHandler. Banner and tool lists go directly to the view. Settings never reach the view;
 * they are stored in MemoryCacheDouCe under "settings", where other code can read them by that
 * key. Every loader relies on field injection having finished first.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.contract.ToolContract;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.model.entity.ToolDataBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Tools page: the banner (tool/banners), the tool sections (tool/list) and the settings.
 */
@ActivityScope
public class ToolPresenter extends BasePresenter<ToolContract.Model, ToolContract.View> {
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
    public ToolPresenter(ToolContract.Model model, ToolContract.View rootView) {
        super(model, rootView);
    }

    public void getBanners() {
        // The chain is the same in all three loaders: model observable, the view-bound scheduler
        // transformer, the RxUtils transformer, then the subscriber. Only the onResult body
        // differs.
        mModel.getBanners()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> list) {
                        // The list is passed on unchanged, with no filtering here; an empty list
                        // reaches the view as it is.
                        mRootView.setBannerData(list);
                    }
                });
    }

    public void getToolData() {
        mModel.getToolData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<ToolDataBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<ToolDataBean> list) {
                        mRootView.setToolData(list);
                    }
                });
    }

    public void getSettings() {
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {
                    @Override
                    public void onResult(SettingsBean bean) {
                        // A successful response overwrites whatever was cached under the same key
                        // before.
                        MemoryCacheDouCe.put("settings", bean);
                    }

                    // This empty override replaces ErrorHandleSubscriber's default handling, so a
                    // failed settings request shows nothing and the cache keeps its earlier value.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the injected references cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
