/*
 * Builds the list of tag sections for the tag library screen and saves the user's chosen tags.
 * getMyTag fetches the user's common tags, marks them focused, adds a "精选" tag at the front and
 * appends them as sections, then calls getAllTag, which appends two sections for each tag group
 * and hands the whole list to the view. Because getAllTag runs only after getMyTag's result
 * arrives, the common-tag sections come before the groups. saveMyTag sends the selected tag ids
 * and notifies the view only when the response code is 0.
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
import com.calvitor.cliped.mvp.contract.AllTagsContract;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.TagGroupBean;
import com.calvitor.cliped.mvp.model.entity.TagSection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * @desc : 标签库
 */
@ActivityScope
public class AllTagsPresenter extends BasePresenter<AllTagsContract.Model, AllTagsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Injected here, unlike AllReleasePresenter, which creates its own.
     */
    @Inject
    SchedulerProvider schedulerProvider;


    /**
     * Shared by both fetch callbacks, which only append to it, so the view receives every section
     * added so far.
     */
    private List<TagSection> tagSections = new ArrayList<>();

    @Inject
    public AllTagsPresenter(AllTagsContract.Model model, AllTagsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 标签库中所有的Tag
     */
    public void getAllTag() {
        // When called directly rather than through getMyTag, the list holds only the group
        // sections.
        mModel.getTagData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagGroupBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagGroupBean> data) {
                        List<TagBean> tagBeans = new ArrayList<>();
                        // Each group adds two sections: one carrying the group's name, then one
                        // carrying its tags. Two groups give four sections.
                        for (TagGroupBean group : data) {
                            tagSections.add(new TagSection(true, group.getGroupName(), false));
                            tagSections.add(new TagSection(group.getTags()));
                            tagBeans.addAll(group.getTags());
                        }
                        // The view gets the list object itself, not a copy.
                        mRootView.upDateUI(tagSections);
                    }
                });
    }

    /**
     * 获取我的Tag（常用标签）
     */
    public void getMyTag(String type) {
        mModel.getMyTagData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<TagBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<TagBean> data) {
                        // This section is added before getAllTag runs, so it stays ahead of the
                        // group sections.
                        tagSections.add(new TagSection(true, "常用标签", true));
                        for (TagBean tagBean : data) {
                            // Every tag the server returned is marked focused before the extra tag
                            // is added.
                            tagBean.setFocus(true);
                        }
                        // Index 0 puts this extra tag ahead of the user's own tags in the section
                        // built next.
                        data.add(0, new TagBean(0, "精选", false, false, true));

                        tagSections.add(new TagSection(data));
                        // The group list is fetched only after this result arrives, which fixes
                        // the section order; if this request fails, the groups are not loaded.
                        getAllTag();

                    }
                });
    }

    /**
     * @param sysTagIds 上传后台的Tag
     */
    public void saveMyTag(String userKey, String sysTagIds) {
        // sysTagIds is sent as one string, in whatever form the caller built it.
        mModel.saveMyTag(userKey, sysTagIds)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse data) {
                        // Any other code leaves the view unchanged.
                        if (data.getCode() == 0) {
                            Timber.e(data.getMsg());
                            mRootView.notifyEven();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the parent's handling runs; the view is not notified on failure.
                        super.onError(t);
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the parent cleanup; the section list and
        // schedulerProvider are left as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
