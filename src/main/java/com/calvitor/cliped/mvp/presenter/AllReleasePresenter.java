/*
 * Loads the user's released items page by page and keeps them in one list shared by loading, batch
 * deletion and single deletion. getData fetches 100 rows per page, replacing the list on page 1
 * and appending on later pages, then tells the view whether another full page may follow.
 * batchCancelPub and cancelCollect send the ids of the chosen rows, and only after the server
 * answers do they remove those rows from the same list and refresh the view. The view is given
 * this list object itself, so every change goes through these methods.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.App;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AllReleaseContract;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Unlike AllCollectPresenter, the list and SchedulerProvider are created inside this class and
 * are not injected. The list is shown through the view's updateData, so the rows on screen and the
 * rows deleted by position are the same.
 */
@ActivityScope
public class AllReleasePresenter extends BasePresenter<AllReleaseContract.Model, AllReleaseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Built when the object is created, so it is ready before any injection runs.
     */
    SchedulerProvider schedulerProvider = new SchedulerProvider();

    /**
     * The one list behind the screen: getData fills it, and both deletion callbacks remove from
     * it.
     */
    List<MyReleaseListMode.ListBean> mReleaseList = new ArrayList<>();
    private int requestPage;

    @Inject
    public AllReleasePresenter(AllReleaseContract.Model model, AllReleaseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page numbers start at 1; page 1 resets the list and any higher page appends to it.
     */
    public void getData(int page) {
        this.requestPage = page;
        if (page == 1) {
            // Only the first page switches the view to status 1, so loading more does not replace
            // the list on screen.
            mRootView.setMultiViewStatus(1);
        }

        // Requests up to 100 rows; the same 100 is the full-page size checked in
        // finishRefreshAndLoadMore below.
        mModel.queryMyReleaseData(page, 100)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyReleaseListMode>>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse<MyReleaseListMode> data) {
                        mRootView.setMultiViewStatus(0);
                        // data.getData() and its list are used without a null check, so this
                        // branch needs a response that carries a list.
                        if (null != data && data.getData().getList().size() != 0) {
                            // Later pages append, so rows from page 1 stay in place and positions
                            // already shown keep their meaning.
                            if (page > 1) {
                                mReleaseList.addAll(data.getData().getList());
                                mRootView.updateData(mReleaseList);
                            } else {
                                if (mReleaseList.size() > 0) {
                                    mReleaseList.clear();
                                }
                                mReleaseList.addAll(data.getData().getList());
                                mRootView.updateData(mReleaseList);
                            }
                        } else {
                            // An empty later page changes nothing, so rows already loaded stay
                            // visible; only an empty first page clears the list and shows the
                            // empty view.
                            if (page == 1) {
                                mReleaseList.clear();
                                mRootView.updateData(mReleaseList);
                                mRootView.setEmptyView();
                            }
                        }
                        // More pages are offered only when this page came back full: 100 rows
                        // gives true, 37 rows gives false.
                        mRootView.finishRefreshAndLoadMore(page, null != data && data.getData().getList().size() == 100);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the view moves to status 3 and the list is left as it was.
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    /**
     * 批量操作
     */
    public void batchCancelPub(String userKey) {
        // A snapshot of the rows at the time of sending, so the ids and the later removal both
        // work from the same set.
        List<MyReleaseListMode.ListBean> tmp = new ArrayList<>(mReleaseList);
        List<String> selectedIds = new ArrayList<>();
        for (MyReleaseListMode.ListBean videosBean : tmp) {
            if (videosBean.isSelectCancel()) {
                selectedIds.add(String.valueOf(videosBean.getId()));
            }
        }
        // Both stay 0 when nothing is selected, and then no request is sent.
        int remainPageSize = 0;
        double remainNum = 0;
        if (selectedIds.size() > 0) {
            // The fraction of a page that remains. For example, 250 remaining items give 2.5, and
            // 99 give 0.99.
            remainNum = (tmp.size() - selectedIds.size()) / 100.0;
            remainPageSize = (int) Math.floor(remainNum);

            // The selected ids go to the server as one JSON array of strings.
            String json = App.getGson().toJson(selectedIds);
            if (!TextUtils.isEmpty(json)) {

                // Copies of the computed values, because the callback below may only capture
                // effectively final locals.
                double finalRemainNum = remainNum;
                int finalRemainPageSize = remainPageSize;
                mModel.batchUnCollect(userKey, json).compose(schedulerProvider.applySchedulers(mRootView))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                            @Override
                            public void onResult(Boolean data) {
                                // Only the rows whose ids were sent are removed; rows selected
                                // after the request was sent stay.
                                for (MyReleaseListMode.ListBean videosBean : tmp) {
                                    if (selectedIds.contains(String.valueOf(videosBean.getId()))) {
                                        mReleaseList.remove(videosBean);
                                    }
                                }
                                // If fewer than one page but at least one row remains, page 1 is
                                // reloaded. For example, 150 rows with 60 deleted leave 90, so 0.9
                                // floors to 0 and page 1 is fetched again; 250 rows with 0
                                // deleted... or with 50 deleted leave 200, so 2.0 keeps the local
                                // list, and deleting every row gives 0, which shows the empty
                                // view.
                                if (finalRemainPageSize < 1 && finalRemainNum > 0) {
                                    //刷新
                                    mRootView.getData(1);
                                } else {
                                    mRootView.updateData(mReleaseList);
                                    if (mReleaseList.size() == 0) {
                                        mRootView.setEmptyView();
                                    }
                                }
                                mRootView.showMessage("删除发布成功");
                            }
                        });

            }

        }
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(String userKey, int position) {
        // Acts only for 0 <= position < size; with 3 rows, position 3 or -1 sends nothing.
        if (position >= 0 && null != mReleaseList && mReleaseList.size() > 0 && mReleaseList.size() > position) {
            List<String> list = new ArrayList<>();
            // The row object is taken now, so the callback removes this row even if the list has
            // shifted meanwhile.
            MyReleaseListMode.ListBean item = mReleaseList.get(position);
            list.add(String.valueOf(item.getId()));
            String json = App.getGson().toJson(list);
            // A single id is wrapped in a JSON array so it uses the same call as the batch path.
            mModel.batchUnCollect(userKey, json).compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                        @Override
                        public void onResult(Boolean data) {
                            // This removes the item that was sent, wherever it now stands.
                            mReleaseList.remove(item);
                            mRootView.updateData(mReleaseList);
                            if (mReleaseList.size() == 0) {
                                mRootView.setEmptyView();
                            }
                            mRootView.showMessage("取消收藏成功");
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the four injected references after the parent cleanup; the list and
        // SchedulerProvider are not cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
