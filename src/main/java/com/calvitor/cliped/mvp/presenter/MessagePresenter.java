/*
 * Backs the message screen: getData loads one page from the model and passes it whole to the view,
 * and readMsg reports a message as read before the view opens it. Both requests go through the
 * view-bound transformer from schedulerProvider and then an RxUtils transformer, and errors reach
 * mErrorHandler through ErrorHandleSubscriber.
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
import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.model.entity.MsgBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的消息: pages of user/msgList, and user/readOne before a message is opened.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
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

    /**
     * Only the model and view are constructor arguments; the five annotated fields are set after
     * construction.
     */
    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 shows the loading state first; an error shows the error state.
     */
    public void getData(int page) {
        if (page == 1) {
            mRootView.setMultiViewStatus(1);
        }
        mModel.getData(page)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onResult(MsgBean data) {
                        // The presenter keeps no page state; each MsgBean goes straight to setData
                        // as it arrives.
                        mRootView.setMultiViewStatus(0);
                        mRootView.setData(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Later pages also switch to status 3 on an error, not only page 1.
                        mRootView.setMultiViewStatus(3);
                    }
                });
    }

    /**
     * Marks the message read, then lets the view open it. A failed mark still opens the message.
     */
    public void readMsg(MsgBean.Msg msg) {
        // Uses applyDataSchedulers, and the subscriber is typed BaseResponse, so the whole
        // response arrives here rather than an unwrapped payload; its content is not checked.
        mModel.readMsg(msg.getId())
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse response) {
                        mRootView.onClickItem(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Calls onClickItem after super.onError, so the error handler deals with
                        // the failure first and the message opens either way.
                        mRootView.onClickItem(msg);
                    }
                });
    }

    /**
     * Clears four injected references after the base class teardown; no request should be started
     * once this has run.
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
