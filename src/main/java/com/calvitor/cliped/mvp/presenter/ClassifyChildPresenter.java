/*
 * Loads a tag's waterfall feed in pages for a fragment and handles taps on its items. getDatas
 * uses lastRequestTime as a cursor: a refresh resets it to the current time, and each non-empty
 * page moves it to the update time of that page's last item. goTemplate fetches a template's
 * detail and opens the AE detail screen with it. statisticsClickBanner reports an ad click and
 * then calls AdTurn on the view whether or not the report succeeded.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ClassifyChildContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.TagBean;
import com.calvitor.cliped.mvp.model.entity.WaterFallBean;
import com.calvitor.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;
import com.rd.veuisdk.ae.model.AETemplateInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ClassifyChildPresenter extends BasePresenter<ClassifyChildContract.Model, ClassifyChildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    SchedulerProvider schedulerProvider;

    // paging cursor: update time of the last loaded item
    String lastRequestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());

    @Inject
    public ClassifyChildPresenter(ClassifyChildContract.Model model, ClassifyChildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only four references are cleared; schedulerProvider and lastRequestTime keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getDatas(TagBean tabBean, boolean isLoadMore) {
        // With no model the call does nothing, not even a view update; with no tag, the view still
        // receives an empty list under the same isLoadMore flag.
        if (null == mModel) return;
        if (tabBean == null) {
            if (null != mRootView) {
                mRootView.setDatas(new ArrayList<>(), isLoadMore);
            }
            return;
        }
        // A refresh restarts from now by sending the current clock time in the yyyy-MM-dd HH:mm:ss
        // form; a load-more keeps the cursor left by the previous page.
        if (!isLoadMore) {
            lastRequestTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
        }

        mModel.getWaterFall(lastRequestTime,tabBean.getTagId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<WaterFallBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<WaterFallBean> list) {
                        // A reply that arrives after the screen is gone is dropped.
                        if (mRootView == null) return;
                        mRootView.setDatas(list, isLoadMore);
                        if (list.size() > 0) {
                            WaterFallBean bean = list.get(list.size() - 1);
                            // Type 0 items carry their time in getVideo, and all other types carry
                            // it in getAdVideo; for example, a page ending with an ad item sets
                            // the cursor to that ad video's update time.
                            lastRequestTime = bean.getType() == 0 ? bean.getVideo().getUpdateTime() : bean.getAdVideo().getUpdateTime();
                        }
                        // An empty page leaves the cursor unchanged and turns off load-more in the
                        // view.
                        if (null == list || list.size() <= 0) {
                            mRootView.disableLoadMore();
                        }
                    }
                });
    }

    public void goTemplate(HomeVideoBean bean) {
        // Template detail is fetched by the item's template id; on success, the item's video URL
        // and audio are copied into its AE info.
        mModel.getTemplateDetail(bean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        AETemplateInfo info = templateBean.getUserAEInfo();
                        info.setVideoUrl(bean.getVideoUrl());
                        info.setUserAudioUrl(bean.getVideoAudio());
                        // The item is placed in a static field of AEDetailActivity before
                        // gotoAEDetail is called with the activity, the info and 700.
                        AEDetailActivity.mHomeVideoBean = bean;
                        AEDetailActivity.gotoAEDetail(mRootView.getActivity(), info, 700);
                    }
                });

    }

    public void statisticsClickBanner(int position, int id) {
        // A click that isDoubleClick reports as a repeat sends no request and gets no AdTurn.
        if (!CommonUtils.isDoubleClick()) {
            mModel.clickAd(id)
                    .compose(schedulerProvider.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onResult(BaseResponse response) {
                            mRootView.AdTurn(position);
                        }

                        // Failure still calls AdTurn with the same position, so the view moves on
                        // even when the click report fails; super.onError is not called here.
                        @Override
                        public void onError(Throwable e) {
                            mRootView.AdTurn(position);
                        }
                    });
        }
    }
}
