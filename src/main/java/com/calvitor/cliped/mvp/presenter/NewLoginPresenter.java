/*
 * Drives a phone-number login screen. It checks the number typed in, asks the model to send a
 * verification code, and on success opens the code-entry screen with the number and closes the
 * current one. It also opens a web page named by an action string. The view and model come through
 * the constructor, while the error handler, scheduler provider and other services are set into
 * fields afterwards, so getVCode relies on those fields being filled before it runs.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.doushi.cliped.basic.network.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.app.utils.CommonUtils;
import com.calvitor.cliped.app.utils.RxUtils;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.NewLoginContract;
import com.calvitor.cliped.mvp.ui.activity.SafeCodeActivity;
import com.calvitor.cliped.mvp.ui.activity.WebViewActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NewLoginPresenter extends BasePresenter<NewLoginContract.Model, NewLoginContract.View> {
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
    public NewLoginPresenter(NewLoginContract.Model model, NewLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the references to the error handler, app manager,
     * image loader and application.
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
     * The checks run in order: a null or empty number, then a number rejected by
     * CommonUtils.phoneValidation. Either one shows a message on the view and returns before any
     * request is made.
     */
    public void getVCode(String phoneNum) {
        if(TextUtils.isEmpty(phoneNum)) {
            mRootView.showMessage("请输入手机号");
            return ;
        }else if(!CommonUtils.phoneValidation(phoneNum)) {
            mRootView.showMessage("请输入正确的手机号码");
            return ;
        }

        // The request passes through the scheduler transformer, which is given the view, and then
        // the RxUtils data transformer. Only a response that reaches onResult moves on; errors go
        // to the subscriber built on mErrorHandler.
        mModel.getVCode(phoneNum)
                .compose(schedulerProvider.applySchedulers(mRootView))
                .compose(RxUtils.applyDataSchedulers())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        Intent intent = new Intent(mRootView.getActivity(), SafeCodeActivity.class);
                        // The number travels under the key "phoneNumeber" exactly as spelled, so
                        // the receiving screen must read that same key.
                        intent.putExtra("phoneNumeber", phoneNum);
                        mRootView.launchActivity(intent);
                        // killMyself is called after launchActivity, so the new screen's intent is
                        // handed over before this view is closed.
                        mRootView.killMyself();
                    }
                });

    }

    /**
     * EXTRA_URL is a fixed site prefix followed by action; for example, action "privacy" gives the
     * prefix plus "privacy". The intent also carries the new-task flag.
     */
    public void go2AgreementOrPrivacy(String action) {
        Intent intent = new Intent(mRootView.getActivity(), WebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_URL", "https://www.appsite.example/" + action);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }
}
