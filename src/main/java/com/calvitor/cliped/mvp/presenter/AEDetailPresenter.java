package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AEDetailContract;
import com.calvitor.cliped.mvp.model.entity.HomeAEBean;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.model.entity.ShareBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the template detail screen: the swipeable list of videos made with the same
 * template, the template detail of the page shown, collecting and the share data.
 */
@ActivityScope
public class AEDetailPresenter extends BasePresenter<AEDetailContract.Model, AEDetailContract.View> {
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
    public AEDetailPresenter(AEDetailContract.Model model, AEDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Appends the videos of the same template to the view's page list (entry 0, the video the user
     * came from, is not added a second time), then lets the view build its pages. A failed request
     * still builds the pages, so the first video plays.
     */
    public void getSameList(int templateId, List<HomeVideoBean> list) {
        mModel.getSameList(templateId)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<List<HomeVideoBean>>(mErrorHandler) {
                    @Override
                    public void onResult(List<HomeVideoBean> homeVideoBeans) {
                        HomeVideoBean first = list.isEmpty() ? null : list.get(0);
                        for (HomeVideoBean bean : homeVideoBeans) {
                            if (first == null || bean.getTpVideoId() != first.getTpVideoId()) {
                                list.add(bean);
                            }
                        }
                        mRootView.showLoopVideo();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showLoopVideo();
                        }
                    }
                });
    }

    /**
     * Loads the template of the page now shown and hands it to the view.
     */
    public void getTemplateDetail(HomeVideoBean homeVideoBean) {
        if (homeVideoBean == null) {
            return;
        }
        mModel.getTemplateDetail(homeVideoBean.getTemplateId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeAEBean.TemplateBean>(mErrorHandler) {
                    @Override
                    public void onResult(HomeAEBean.TemplateBean templateBean) {
                        mRootView.templateDo(templateBean);
                    }
                });
    }

    /**
     * status 1 collects the video, 0 takes it out of the collection; the view shows the new state
     * once the server has taken it.
     */
    public void collect(String userKey, int tpVideoId, int status) {
        mModel.collect(userKey, tpVideoId, status)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onResult(Boolean result) {
                        mRootView.upDateUI(status);
                    }
                });
    }

    public void getShareData() {
        mModel.getShareData()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ShareBean>(mErrorHandler) {
                    @Override
                    public void onResult(ShareBean shareBean) {
                        mRootView.showShareDialog(shareBean);
                    }
                });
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
