/*
 * Drives the bind-phone screen. getVCode checks a phone number and asks the model for a
 * verification code, and bindPhone checks the number and the code and then submits them. In both
 * methods, a failed check is shown to the view as a message and the method stops before any
 * request is made. Both send the model's reply through the scheduler provider, RxUtils and the
 * injected error handler, and bindPhone hides the view's loading state on every path where it
 * ends.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class BindPhoneNumPresenter extends BasePresenter<BindPhoneNumContract.Model, BindPhoneNumContract.View> {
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

    @Inject
    public BindPhoneNumPresenter(BindPhoneNumContract.Model model, BindPhoneNumContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Empty input gets the enter-number prompt, and a non-empty number that fails phoneValidation
     * gets the wrong-format prompt. Only a valid number reaches the model, and a successful reply
     * calls timeCount on the view.
     */
    public void getVCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            return;
        }

        mModel.getVCode(phone)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse response) {
                        mRootView.timeCount();
                    }
                });
    }

    /**
     * Checks run in the order phone empty, phone format, code empty, and the first failure wins;
     * for example, an empty phone with an empty code shows only the phone prompt.
     */
    public void bindPhone(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("请输入手机号");
            mRootView.hideLoading();
            return;
        }
        if (!CommonUtils.phoneValidation(phone)) {
            mRootView.showMessage("请输入正确的手机号码");
            mRootView.hideLoading();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mRootView.showMessage("请输入验证码");
            mRootView.hideLoading();
            return;
        }

        mModel.bindPhone(null, phone, code)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse response) {
                        mRootView.hideLoading();
                        mRootView.showMessage("绑定成功");
                        mRootView.setBindResult();
                        mRootView.killMyself();
                    }

                    // super.onError runs first so the error handler still receives the failure;
                    // the extra hideLoading covers the failure path, which onResult does not
                    // reach.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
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
