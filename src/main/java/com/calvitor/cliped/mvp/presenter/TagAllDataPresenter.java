/*
 * Loads every tag for an activity screen in two dependent steps. First the model's getPretend
 * response is read, and its two values are stored in MemoryCacheDouCe. Then flatMap switches to
 * getAllTags, and the tag groups are flattened into one list for the view. The view's multi-state
 * status is set to 1 before the request, to 0 after a successful load, and to 3 on failure.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.basic.cache.MemoryCacheDouCe;
import com.calvitor.cliped.mvp.contract.TagAllDataContract;
import com.calvitor.cliped.mvp.model.entity.PretendBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so the injected dependencies are resolved for the activity's graph.
 */
@ActivityScope
public class TagAllDataPresenter extends BasePresenter<TagAllDataContract.Model, TagAllDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected after construction. Every subscription in getAllTags depends on it, and onDestroy
     * does not clear it.
     */
    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    public TagAllDataPresenter(TagAllDataContract.Model model, TagAllDataContract.View rootView) {
        super(model, rootView);
    }

    public void getAllTags() {
        // Set synchronously before any request starts, so the view changes state even if the
        // request chain fails at once.
        mRootView.setMultiViewStatus(1);
        // The tags request is made only after the pretend response arrives. If getPretend fails,
        // or this function throws (for example on null data), getAllTags is never called and the
        // stream ends in onError.
        mModel.getPretend().flatMap(new Function<BaseResponse<PretendBean>, ObservableSource<BaseResponse<List<TagGroupBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<TagGroupBean>>> apply(BaseResponse<PretendBean> response) throws Exception {
                PretendBean data = response.getData();

                // Both cache entries are written before the tags request, so they persist even
                // when loading the tags fails.
                MemoryCacheDouCe.put("pretend_int", data.getIsPretend());
                MemoryCacheDouCe.put("pretend_msg", data.getPublishMsg());

                // The returned response type lets the later transformers unwrap it into a List of
                // TagGroupBean for onResult.
                return mModel.getAllTags();
            }
        }).compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> list) {

                        // Groups are concatenated in their received order and duplicates are kept.
                        // For example, groups [a, b] and [c] become [a, b, c]. An empty group list
                        // gives an empty tag list, and the status is still set to 0.
                        List<TagBean> tagBeanList = new ArrayList<>();
                        for (TagGroupBean data : list) {

                            tagBeanList.addAll(data.getTags());

                        }

                        // The list is handed over before the status changes to 0.
                        mRootView.setTagList(tagBeanList);
                        mRootView.setMultiViewStatus(0);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super replaces the subscriber's
                        // default error handling, so the only visible effect of a failure is
                        // status 3.
                        mRootView.setMultiViewStatus(3);
                    }
                });

    }

    /**
     * Clears four injected references after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
