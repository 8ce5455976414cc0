/*
 * Runs the search result fragment's two requests through the model. search pages results into a
 * HomeWaterFallBean owned by the fragment and tells the view how the page went. goTemplate fetches
 * a template's detail and opens the template screen. Both chains apply
 * schedulerProvider.applySchedulers(mRootView) and then RxUtils.applySchedulers() before
 * subscribing, and pass errors to the injected RxErrorHandler. The presenter keeps no result state
 * of its own; the list inside the data it is handed is the only state shared with the fragment.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.SearchResultContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.HomeWaterFallBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Pages the search results of a keyword into the fragment's HomeWaterFallBean, and opens the
 * template of a tapped result.
 */
@FragmentScope
public class SearchResultPresenter extends BasePresenter<SearchResultContract.Model, SearchResultContract.View> {
    /**
     * Results per page.
     */
    private static final int PAGE_SIZE = 10;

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
    public SearchResultPresenter(SearchResultContract.Model model, SearchResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh asks for page 1 and replaces data's list; a load-more asks for the page after the
     * results already held and appends to it. The fragment reads the whole list back from data, so
     * setData gets (success, noMore, isLoadMore) as the fragment implements it: success is false
     * when the page brought no result.
     */
    public void search(HomeWaterFallBean data, boolean isLoadMore, String keyword) {
        // Integer division gives the next page: with 20 results held, 20 / 10 + 1 = 3.
        int pageNum = isLoadMore ? data.getList().size() / PAGE_SIZE + 1 : 1;
        mModel.search(pageNum, PAGE_SIZE, keyword)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeWaterFallBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeWaterFallBean page) {
                        // The list is cleared only once the response arrives, so a failed refresh
                        // keeps the old results in data.
                        if (!isLoadMore) {
                            data.getList().clear();
                        }
                        if (page.getList() != null) {
                            data.getList().addAll(page.getList());
                        }
                        // The total is taken from each page, so the latest count wins.
                        data.setTotal(page.getTotal());
                        boolean pageEmpty = page.getList() == null || page.getList().isEmpty();
                        // Any of three conditions ends paging: an empty page, a short page, or
                        // every counted result held. For example, with a total of 23 after two
                        // full pages, page 3 brings 3 results, so 23 >= 23 and 3 < 10 both give
                        // noMore true.
                        boolean noMore = pageEmpty || page.getList().size() < PAGE_SIZE || data.getList().size() >= page.getTotal();
                        mRootView.setData(!pageEmpty, noMore, isLoadMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler; data is left unchanged, so the view still
                        // has the earlier results.
                        mRootView.onError();
                    }
                });
    }

    /**
     * 视频制作
     */
    public void goTemplate(HomeVideoBean bean) {
        // Only success is handled here; a failed detail request goes to the error handler alone
        // and opens nothing.
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        AETemplateInfo userAEInfo = templateBean.getUserAEInfo();
                        // The template info from the response gets this result's video and audio
                        // URLs before it is passed on.
                        userAEInfo.setVideoUrl(bean.getVideoUrl());
                        userAEInfo.setUserAudioUrl(bean.getVideoAudio());
                        // The bean reaches AEDetailActivity through this static field rather than
                        // through gotoAEDetail's arguments, so it is set before the call.
                        AEDetailActivity.mHomeVideoBean = bean;
                        AEDetailActivity.gotoAEDetail(mRootView.getActivity(), userAEInfo, 700);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears four references after BasePresenter's cleanup; schedulerProvider is not cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
