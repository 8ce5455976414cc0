/*
 * Runs the collected-videos screen: it pages the collect list from the model into mCollectList,
 * opens the template of a collected video, and cancels collects either one at a time or in a
 * batch. Every request goes through the same two transformers and an ErrorHandleSubscriber bound
 * to mErrorHandler. Both cancel paths end in removeAndShow, which prunes the list, refreshes the
 * view and posts a refresh_home event. The batch path reads its selection from the injected
 * adapter, so that adapter has to be an AllCollectAdapter.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.ui.adapter.AllCollectAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 我的收藏. mCollectList is the one list the injected adapter shows; it is edited here and handed to
 * the view's updateData, so positions on screen are positions in this list.
 */
@ActivityScope
public class AllCollectPresenter extends BasePresenter<AllCollectContract.Model, AllCollectContract.View> {
    /**
     * Page size of user/collectList; a full page means more may follow.
     */
    private static final int PAGE_SIZE = 100;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Typed as a plain RecyclerView.Adapter but cast to AllCollectAdapter in batchUnCollect; any
     * other adapter type there throws ClassCastException.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    List<HomeVideoBean> mCollectList;

    @Inject
    public AllCollectPresenter(AllCollectContract.Model model, AllCollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 replaces the list, later pages append to it.
     */
    public void getData(String userKey, int page) {
        // This file uses three status codes: 1 before the first page loads, 0 on a result and 3 on
        // an error.
        if (page == 1) {
            mRootView.setMultiViewStatus(1);
        }
        mModel.getMyPublishBean(userKey, page, PAGE_SIZE)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                    @Override
                    public void onResult(MyCollectBean data) {
                        mRootView.setMultiViewStatus(0);
                        // A null list in the response is treated as empty, so page 1 still clears
                        // the list and the call reports no more data.
                        List<HomeVideoBean> list = data.getList() == null ? new ArrayList<>() : data.getList();
                        // Clearing inside onResult rather than before the request keeps the old
                        // items on screen until the new page arrives, and a failed refresh leaves
                        // them in place.
                        if (page == 1) {
                            mCollectList.clear();
                        }
                        mCollectList.addAll(list);
                        mRootView.updateData(mCollectList);
                        if (mCollectList.isEmpty()) {
                            mRootView.setEmptyView();
                        }
                        // hasMore is true only for a full page: 100 items give true, so another
                        // load can follow, while 37 give false. A last page of exactly 100 reports
                        // true once more, and the next, empty page then returns false.
                        mRootView.finishRefreshAndLoadMore(page, list.size() == PAGE_SIZE);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setMultiViewStatus(3);
                        // On failure the call reports no further data, for page 1 and for later
                        // pages alike.
                        mRootView.finishRefreshAndLoadMore(page, false);
                    }
                });
    }

    /**
     * Loads the template of a collected video, then lets the view open it.
     */
    public void getTemplateDetail(HomeVideoBean bean) {
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        mRootView.templateDo(templateBean, bean);
                    }
                });
    }

    /**
     * 取消收藏: template/collect with status 0 for the item at this position.
     */
    public void cancelCollect(String userKey, int position) {
        if (position < 0 || position >= mCollectList.size()) {
            return;
        }
        // The bean is taken before the request, so the later removal targets entries equal to this
        // bean, even if positions shift in between.
        HomeVideoBean bean = mCollectList.get(position);
        // A status of 0 in the collect call means cancel. The Boolean result is not inspected, so
        // any delivered value counts as success.
        mModel.collect(userKey, bean.getTpVideoId(), 0)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean data) {
                        removeAndShow(Collections.singletonList(bean));
                    }
                });
    }

    /**
     * 批量取消收藏: the items selected in the adapter, as a JSON array of tpVideoId strings.
     */
    public void batchUnCollect(String userKey) {
        // The list returned here is the same one that removeAndShow removes on success.
        List<HomeVideoBean> selected = ((AllCollectAdapter) mAdapter).getSelected();
        if (selected.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (HomeVideoBean bean : selected) {
            // Ids are sent as strings: tpVideoIds 12 and 7 become the JSON text ["12","7"].
            ids.add(String.valueOf(bean.getTpVideoId()));
        }
        mModel.batchUnCollect(userKey, App.getGson().toJson(ids))
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean data) {
                        removeAndShow(selected);
                    }
                });
    }

    /**
     * Shared end of both cancel paths. List.removeAll drops every entry equal to one in removed,
     * then the view gets the same list instance and shows the empty view if nothing is left.
     */
    private void removeAndShow(List<HomeVideoBean> removed) {
        mCollectList.removeAll(removed);
        mRootView.updateData(mCollectList);
        if (mCollectList.isEmpty()) {
            mRootView.setEmptyView();
        }
        mRootView.showMessage("取消收藏成功");
        // Posts false under the tag refresh_home on the default simple-eventbus bus, for
        // subscribers registered to that tag.
        EventBus.getDefault().post(false, "refresh_home");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
