/*
 * Loads the hot search tags from the model and passes the resulting list to the view. The
 * presenter is scoped to a fragment, gets its model and view through the constructor and receives
 * its other collaborators by field injection afterwards.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.SearchTagContract;
import com.calvitor.cliped.mvp.model.entity.TagSearchHotBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class SearchTagPresenter extends BasePresenter<SearchTagContract.Model, SearchTagContract.View> {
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
    public SearchTagPresenter(SearchTagContract.Model model, SearchTagContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Each call starts a new subscription. The model stream passes through the scheduler-provider
     * transformer, which is given the view, then through the RxUtils transformer. Failures go to
     * the injected error handler instead of reaching onResult.
     */
    public void getHotTag() {
        mModel.searchHotTag()
            .compose(schedulerProvider.applySchedulers(mRootView))
            .compose(RxUtils.applySchedulers())
            .subscribe(new ErrorHandleSubscriber<List<TagSearchHotBean>>(mErrorHandler) {
                @Override
                public void onResult(List<TagSearchHotBean> list) {
                    mRootView.showHotTag(list);
                }
            });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base cleanup so they are not held past the
        // fragment. Start no request after this, because the subscriber would get a null error
        // handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
