/*
 * Drives the add-WeChat screen: each public method sends one request through the model, passes it
 * through the two shared transformers and pushes fields of the returned map into the view. The
 * injected fields must be set before either request runs, because both requests read
 * schedulerProvider and mErrorHandler.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the WeChat customer-service contact and the teacher's WeChat from tool/wxKefu and
 * tool/teacherWeixin. Both answer a map with "wxNumber" and "qrCode".
 */
@ActivityScope
public class AddWeChatServicePresenter extends BasePresenter<AddWeChatServiceContract.Model, AddWeChatServiceContract.View> {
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
     * Only the model and view come through the constructor; the other fields are injected after it
     * returns, so it must not use them.
     */
    @Inject
    public AddWeChatServicePresenter(AddWeChatServiceContract.Model model, AddWeChatServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The service account and its QR code.
     */
    public void getWxService() {
        // The view-bound transformer from schedulerProvider is applied before
        // RxUtils.applySchedulers. On an error, ErrorHandleSubscriber hands it to mErrorHandler,
        // and onResult runs only for a value that is actually delivered.
        mModel.getWxService()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> data) {
                        // If a key is missing, Map.get returns null, and that null is passed on to
                        // the view unchanged.
                        mRootView.setWxAccount(data.get("wxNumber"));
                        mRootView.setWxQrcode(data.get("qrCode"));
                    }
                });
    }

    /**
     * The teacher's account, shown as the notice line under the service account.
     */
    public void getTeacherWeixin() {
        mModel.getTeacherWeixin()
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applySchedulers())
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onResult(Map<String, String> data) {
                        // Only wxNumber is used here; any qrCode in this response is ignored.
                        mRootView.setTitle(data.get("wxNumber"));
                    }
                });
    }

    /**
     * Clears four injected references after the base class has finished its own teardown; no
     * request should be started after this, since its subscriber would be built with a null error
     * handler.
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
