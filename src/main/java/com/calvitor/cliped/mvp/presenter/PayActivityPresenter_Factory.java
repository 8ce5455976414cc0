/*
 * Builds PayActivityPresenter for Dagger from six providers. get() delegates to provideInstance,
 * which calls the constructor with the model and view and then sets the error handler,
 * application, image loader and app manager through PayActivityPresenter_MembersInjector's static
 * setters. That is the same order injectMembers uses. Each get() call asks every provider once and
 * returns a new presenter. newPayActivityPresenter skips field injection altogether.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.mvp.contract.PayActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection after
   * it.
   */
  private final Provider<PayActivityContract.Model> modelProvider;

  private final Provider<PayActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PayActivityPresenter_Factory(Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PayActivityPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PayActivityPresenter provideInstance(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run before the field setters; until they run, the four injected fields
    // are null.
    PayActivityPresenter instance = new PayActivityPresenter(modelProvider.get(), rootViewProvider.get());
    PayActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PayActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PayActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PayActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() is called.
   */
  public static PayActivityPresenter_Factory create(
      Provider<PayActivityContract.Model> modelProvider,
      Provider<PayActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PayActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until they are set some other way.
   */
  public static PayActivityPresenter newPayActivityPresenter(PayActivityContract.Model model,
      PayActivityContract.View rootView) {
    return new PayActivityPresenter(model, rootView);
  }
}
