/*
 * Loads the current user's release list 30 items per page and reports each page, or the empty
 * state, to the view. initData starts at page 1 and loadMore asks for the page after requestPage;
 * requestPage is the only state the two share. Each request subscribes on the IO scheduler,
 * delivers on the Android main thread, and sends errors to the injected RxErrorHandler. Every view
 * call is guarded by a null check on mRootView, so a response that arrives after the view is gone
 * is dropped.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.mvp.contract.MyReleaseContract;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的发布列表
 */
@FragmentScope
public class MyReleasePresenter extends BasePresenter<MyReleaseContract.Model, MyReleaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Starts at 0, so a loadMore before any page has arrived asks for page 1.
     */
    int requestPage;

    @Inject
    public MyReleasePresenter(MyReleaseContract.Model model, MyReleaseContract.View rootView) {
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

    public void initData() {
        getData(1);
    }

    /**
     * The page size is fixed at 30, and the checks below that decide whether more pages remain use
     * that same number.
     */
    private void getData(int page) {
        mModel.queryMyReleaseData(page,30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyReleaseListMode>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<MyReleaseListMode> bean) {
                        // Set once the page arrives, so a failed page is asked for again by loadMore.
                        requestPage = page;
                        // requestPage has already been updated at this point, so a response with
                        // no data still counts as arrived, and the next loadMore moves past it.
                        if (bean == null || bean.getData() == null) {
                            if (mRootView != null) {
                                mRootView.emptyView();
                            }
                            return;
                        }
                        MyReleaseListMode listBean = bean.getData();
                        if (listBean == null || listBean.getList() == null) {
                            if (mRootView != null) {
                                mRootView.emptyView();
                            }
                            return;
                        }
                        if (listBean.getList().size() > 0) {
                            if (mRootView != null) {
                                // The third argument is true when fewer than 30 rows came back,
                                // and the fourth is true for any page after the first. For
                                // example, page 2 with 12 rows gives setData(list, true, true,
                                // true).
                                mRootView.setData(listBean.getList(), true, listBean.getList().size() < 30, page != 1);
                            }
                        } else {
                            // An empty first page means there is nothing to show; an empty later
                            // page is passed to setData as (empty list, false, true, true) so the
                            // list already shown stays in place.
                            if (page == 1) {
                                if (mRootView != null) {
                                    mRootView.emptyView();
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.setData(listBean.getList(), false, true,true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds on requestPage, so it follows the last page that arrived.
     */
    public void loadMore() {
        getData(requestPage + 1);
    }

}
