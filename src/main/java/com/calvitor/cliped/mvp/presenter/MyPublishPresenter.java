/*
 * Drives the fragment that lists a user's published videos, loading each page through the model
 * and pushing results into an injected list and adapter before telling the view what to show.
 * Every request passes through schedulerProvider.applySchedulers(mRootView) and then
 * RxUtils.applySchedulers(), and failures go to the injected RxErrorHandler instead of reaching
 * onResult. myPublishBeans is the shared state: getNetData fills it, cancelCollect reads a row's
 * id from it by position, and cleanData empties it. getLarge fills a caller-owned list and keeps
 * its own request timestamp, and getTemplateDetail hands a fetched template back to the view
 * together with the row it came from.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.MyCollectBean;
import com.calvitor.cliped.mvp.ui.adapter.MyPublishAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@FragmentScope
public class MyPublishPresenter extends BasePresenter<MyPublishContract.Model, MyPublishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Declared as the plain RecyclerView.Adapter type, but every use below casts it to
     * MyPublishAdapter, so whatever is bound here must be that class or the casts throw
     * ClassCastException.
     */
    @Inject
    RecyclerView.Adapter mAdapter;
    /**
     * Holds the rows as last loaded; cancelCollect relies on its indexes matching the adapter
     * positions the view reports.
     */
    @Inject
    List<HomeVideoBean> myPublishBeans;
    @Inject
    SchedulerProvider schedulerProvider;

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Filled in when the presenter is constructed, so the first getLarge call sends the
     * presenter's creation time and later calls send the time of the call before.
     */
    String lastRequestTime = simpleDateFormat.format(new Date().getTime());
    @Inject
    public MyPublishPresenter(MyPublishContract.Model model, MyPublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(); only these four injected references are cleared, and the
        // model, view, adapter and list are left as they are.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each response replaces the shown rows and does not append to them. For example, if 3 rows
     * are shown and a page of 5 arrives, the list ends up holding exactly those 5.
     */
    public void getNetData(String userKey,int page,int size) {
        mModel.getMyPublishBean(userKey, page, size)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCollectBean>(mErrorHandler) {
                    @Override
                    public void onResult(MyCollectBean myCollectBean) {
                        // A null response and an empty list are handled the same way: the rows are
                        // cleared, the adapter is given null, and the view switches to its empty
                        // state.
                        if (myCollectBean == null || myCollectBean.getList().size() == 0) {
                            myPublishBeans.clear();
                            ((MyPublishAdapter) mAdapter).setNewData(null);
                            mRootView.setEmptyView();
                        } else {
                            // Both branches end in the same state, with the list holding only the
                            // new page and the adapter pointing at it; clearing simply does
                            // nothing when the list is already empty.
                            if (myPublishBeans.size() > 0) {
                                myPublishBeans.clear();
                                myPublishBeans.addAll(myCollectBean.getList());
                                ((MyPublishAdapter) mAdapter).setNewData(myPublishBeans);
                            } else {
                                myPublishBeans.addAll(myCollectBean.getList());
                                ((MyPublishAdapter) mAdapter).setNewData(myPublishBeans);
                            }
                        }
                        // Reached on both the empty and non-empty paths, but only from onResult.
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Results are written into homeVideoList, which the caller passes in and owns, and not into
     * myPublishBeans; the view is then told through setData().
     */
    public void getLarge( List<HomeVideoBean> homeVideoList,String userKey) {
        String lastRequestTime = this.lastRequestTime;
        mModel.getHomeLarge(userKey, lastRequestTime)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> homeVideoBeans) {
                        // The caller's list is cleared before anything is added, so it never mixes
                        // the old batch with the new one.
                        homeVideoList.clear();
                        // A non-null response longer than eight is cut to its first eight entries;
                        // a response of 12 adds entries 0 to 7. addAll copies the elements, so the
                        // subList view is not kept.
                        if (homeVideoBeans != null && homeVideoBeans.size() > 8) {
                            homeVideoBeans = homeVideoBeans.subList(0, 8);
                        }
                        homeVideoList.addAll(homeVideoBeans);
                        mRootView.setData();
                    }
                });
        // This runs right after subscribe returns, not when the response arrives, so the next call
        // sends the time of this call whether or not this request succeeded.
        this.lastRequestTime = simpleDateFormat.format(new Date().getTime());
    }


    /**
     * The row is kept in the closure and passed back to templateDo together with the fetched
     * template, so the view knows which item the template belongs to.
     */
    public void getTemplateDetail(HomeVideoBean homeDataBean) {
        mModel.getTemplateDetail(homeDataBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        mRootView.templateDo(templateBean, homeDataBean);

                    }
                });
    }

    public void cancelCollect(String userKey, int position) {
        // An out-of-range position (negative, or at least the list size) or an empty or null list
        // sends no request and gives no feedback.
        if (position >= 0 && myPublishBeans != null && myPublishBeans.size() > 0 && myPublishBeans.size() > position) {
            int id = myPublishBeans.get(position).getTpVideoId();
            // The id is read from the row before the request goes out, and the last argument 0 is
            // passed to the model's collect call.
            mModel.collect(userKey, id, 0)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                        @Override
                        public void onResult(Boolean res) {
                            mRootView.showMessage("取消收藏成功");
                            // After a success the fragment re-runs its resume logic instead of the
                            // presenter removing the row locally, so the list is rebuilt from
                            // whatever that logic loads.
                            mRootView.getFragment().onFragmentResume();
                            // Posts false tagged "refresh_home" on the default EventBus, so
                            // subscribers to that tag elsewhere can refresh too.
                            EventBus.getDefault().post(false, "refresh_home");
                        }
                    });
        }
    }

    /**
     * Leaves the list, the adapter and the view in the same state as an empty getNetData response,
     * without making a request.
     */
    public void cleanData() {
        myPublishBeans.clear();
        ((MyPublishAdapter) mAdapter).setNewData(null);
        mRootView.setEmptyView();
    }
}
