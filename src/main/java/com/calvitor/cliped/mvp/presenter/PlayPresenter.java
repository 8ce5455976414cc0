/*
 * Presenter for a fragment-scoped play screen that adds nothing to BasePresenter beyond its four
 * injected collaborators, which it releases on destroy.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.mvp.contract.PlayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PlayPresenter extends BasePresenter<PlayContract.Model, PlayContract.View> {
    /**
     * These fields are set by PlayPresenter_MembersInjector after the constructor returns.
     */
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;

    @Inject
    public PlayPresenter(PlayContract.Model model, PlayContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Base teardown runs first; the references are cleared afterwards, and nothing here may use
     * them after this call.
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
