/*
 * Loads one tag's templates page by page and opens a tapped template's detail. getData keeps a
 * time cursor in lastRequestTime across calls. A refresh resets the cursor to the current time,
 * each non-empty page moves it to the last item's update time, and a load-more sends it to the
 * model for the next page. goTemplate fetches the template detail, copies the tapped video's video
 * and audio URLs into it, and opens AEDetailActivity.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.TempleteSubContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One tag's template waterfall (index/newWaterfall), paged by the update time of the last loaded
 * video. The list given by the fragment is filled in place: cleared on refresh, appended on load-more.
 */
@FragmentScope
public class TempleteSubPresenter extends BasePresenter<TempleteSubContract.Model, TempleteSubContract.View> {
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

    // paging cursor: update time of the last loaded video
    private String lastRequestTime;

    @Inject
    public TempleteSubPresenter(TempleteSubContract.Model model, TempleteSubContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The caller's list is changed in place and the view reads it from there; the presenter keeps
     * no copy of the items.
     */
    public void getData(List<HomeVideoBean> homeVideoBeans, boolean isLoadMore, int tagId) {
        // A load-more made before any reply has set the cursor falls back to the current time,
        // just like a refresh.
        if (!isLoadMore || lastRequestTime == null) {
            // Formats with the device's default time zone; a new formatter is made on each call,
            // so no SimpleDateFormat is shared.
            lastRequestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
        }
        mModel.getWaterFall(lastRequestTime, tagId)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> list) {
                        // The list is cleared only once the reply arrives, so a failed refresh
                        // leaves the old items in place.
                        if (!isLoadMore) {
                            homeVideoBeans.clear();
                        }
                        // Null and empty both mean the end; the cursor then stays as it was, so
                        // another load-more asks for the same time again.
                        boolean noMoreData = list == null || list.isEmpty();
                        // Worked cases: a refresh with an empty reply calls setData(false, true,
                        // false), and a load-more with an empty reply calls setData(true, true,
                        // true).
                        if (!noMoreData) {
                            homeVideoBeans.addAll(list);
                            // The reply's order is taken as given, and its last element's time
                            // becomes the next cursor.
                            lastRequestTime = list.get(list.size() - 1).getUpdateTime();
                        }
                        // the view reads (success, noMoreData, isLoadMore); an empty first page is "no data"
                        mRootView.setData(isLoadMore || !noMoreData, noMoreData, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the view; the list and the cursor are
                        // left unchanged.
                        super.onError(t);
                        mRootView.onError();
                    }
                });
    }

    public void goTemplate(HomeVideoBean bean) {
        // Only success is handled; a failed detail request goes to the error handler alone and
        // opens nothing.
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(bean.getVideoUrl());
                        info.setUserAudioUrl(bean.getVideoAudio());
                        // AEDetailActivity gets the bean through this static field, which is set
                        // before the screen is opened.
                        AEDetailActivity.mHomeVideoBean = bean;
                        AEDetailActivity.gotoAEDetail(mRootView.getActivity(), info, 700);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears four references after BasePresenter's cleanup; schedulerProvider and
        // lastRequestTime keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
