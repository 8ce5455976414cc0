/*
 * Presents a fragment screen that shows banners, a classified video list and settings, reports
 * banner clicks, and opens the template editor for a chosen video. Each request is taken from the
 * injected model and goes through the same scheduler transformers, then an ErrorHandleSubscriber.
 * Successful results are pushed to the root view. Calling getBannerData starts a chain: it
 * launches the banner request, then loadList, which launches the list request and then
 * getSettings, so all three run at once. Settings are also shared through MemoryCacheDouCe under
 * the key "settings", and the chosen video is shared through a static field of AEDetailActivity.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.contract.StickingPointContract;
import com.calvitor.cliped.mvp.model.entity.ClassifyVideo;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.SchoolBannerBean;
import com.calvitor.cliped.mvp.model.entity.SettingsBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

@FragmentScope
public class StickingPointPresenter extends BasePresenter<StickingPointContract.Model, StickingPointContract.View> {
    /**
     * The injected fields are filled after the constructor runs, so they are still null inside the
     * constructor.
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
    public StickingPointPresenter(StickingPointContract.Model model, StickingPointContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases four of the injected references after the base class teardown. schedulerProvider
     * stays assigned.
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
     * 统计onclickBanner/banner
     */
    public void statisticsClickBanner(SchoolBannerBean bean) {
        // When isDoubleClick reports a repeated tap, no click is sent. Both callbacks are empty,
        // and overriding onError without calling super replaces the subscriber's default error
        // handling, so the click call stays silent whether it succeeds or fails.
        if (!CommonUtils.isDoubleClick()) {
            mModel.clickBanner(bean.getBannerId())
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onResult(BaseResponse response) {
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * 获取配置信息
     */
    public void getSettings() {
        // Two transformers are applied in turn: the injected provider's, tied to the root view,
        // and then RxUtils'. The empty onError means a failed settings fetch leaves the view
        // unchanged and does not reach mErrorHandler through this subscriber.
        mModel.getSettings()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SettingsBean>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onResult(SettingsBean settingsBean) {
                        // The cache is written before the view is told, so any code that reads
                        // "settings" from the cache during setSettings already sees the new value.
                        MemoryCacheDouCe.put("settings", settingsBean);
                        mRootView.setSettings(settingsBean);
                        Timber.e("setSettings");

                    }
                });
    }

    /**
     * 视频制作
     */
    public void goTemplate(HomeVideoBean bean) {
        // Looks up the template by the clicked item's templateId. On success it moves to the
        // detail screen. There is no onError override here, so failures go through the
        // subscriber's default handling.
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        // The template's AE info is given the clicked item's video URL and audio
                        // before launch, so the detail screen gets media from this list entry
                        // rather than from the template.
                        AETemplateInfo userAEInfo = templateBean.getUserAEInfo();
                        userAEInfo.setVideoUrl(bean.getVideoUrl());
                        userAEInfo.setUserAudioUrl(bean.getVideoAudio());
                        // The bean is stored in a static field before navigation, which lets the
                        // detail screen read it. A later goTemplate call overwrites it.
                        AEDetailActivity.mHomeVideoBean = bean;
                        AEDetailActivity.gotoAEDetail(mRootView.getActivity(), userAEInfo, 700);
                    }
                });

    }

    /**
     * Starts the banner request and returns without waiting for it. Because loadList runs right
     * after, responses can arrive in any order. hideLoading is only called when the banner request
     * succeeds.
     */
    public void getBannerData() {
        mModel.getBannerList()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<SchoolBannerBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<SchoolBannerBean> schoolBannerBeans) {
                        mRootView.setBannerData(schoolBannerBeans);
                        mRootView.hideLoading();
                    }
                });
        loadList();
    }

    /**
     * Every call also refetches settings through getSettings, so refreshing the list refreshes the
     * cached settings too.
     */
    public void loadList() {
        mModel.classifyVideos()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<ClassifyVideo>>(mErrorHandler) {
                    @Override
                    public void onResult(List<ClassifyVideo> videoList) {
                        mRootView.setListData(videoList);
                    }
                });
        getSettings();
    }

}
