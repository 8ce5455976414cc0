/*
 * Presenter for the draft screen, scoped to a fragment, that holds the model and view passed to
 * its constructor plus four field-injected framework services, and adds no behaviour beyond
 * clearing them.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calvitor.cliped.mvp.contract.DraftContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DraftPresenter extends BasePresenter<DraftContract.Model, DraftContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public DraftPresenter(DraftContract.Model model, DraftContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared only after super.onDestroy, so the fields are still set while the base
        // teardown runs.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
