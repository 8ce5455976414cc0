/*
 * Loads tag groups for the classify screen and hands the view a flat list of tags. getAllTags
 * sends the model's request through the scheduler transformer bound to the view and then through
 * RxUtils. After that second transformer, the subscriber receives a plain List<TagGroupBean>
 * instead of the BaseResponse wrapper. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. The fields are injected after the constructor runs, so getAllTags needs
 * injection to be complete.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ClassifyContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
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
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the error handler, app manager, image loader and application references after the base
     * class has done its own teardown.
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
     * Public entry point that only forwards to getTags.
     */
    public void getAllTags() {
        getTags();
    }

    private void getTags() {
        mModel.getAllTags()
                .compose(schedulerProvider.<BaseResponse<List<TagGroupBean>>>applySchedulers(mRootView))
                .compose(RxUtils.<List<TagGroupBean>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    // Only the first group's tags reach the view. With groups [A, B], the list
                    // holds A's tags and B is ignored. A null response, an empty one or a null
                    // first group still calls setTagList, with an empty list.
                    @Override
                    public void onResult(List<TagGroupBean> tagGroupBeans) {
                        List<TagBean> mTags = new ArrayList<>();               //标签
                        if(tagGroupBeans != null && tagGroupBeans.size() > 0 && tagGroupBeans.get(0) != null){
                            mTags.addAll(tagGroupBeans.get(0).getTags());
                        }
                        mRootView.setTagList(mTags);
                    }
                    // Adds nothing to ErrorHandleSubscriber's own handling, so on failure the view
                    // gets no setTagList call.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
