/*
 * Builds WebViewPresenter objects for Dagger. The constructor stores seven providers, and get()
 * hands them to provideInstance. That method calls each provider once, passes the model and view
 * to the presenter's constructor, and then sets the five remaining fields through
 * WebViewPresenter_MembersInjector. Nothing is cached here, so every get() call yields a fresh
 * presenter with freshly requested dependencies.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.WebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * The first two providers feed the presenter's constructor; the other five are used only for
   * field injection after construction.
   */
  private final Provider<WebViewContract.Model> modelProvider;

  private final Provider<WebViewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WebViewPresenter_Factory(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Delegates to the static method, so the factory object and direct static callers build
    // presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static WebViewPresenter provideInstance(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction comes first because the injected fields can only be assigned on an existing
    // instance; they are then filled in a fixed order, from the error handler through the
    // scheduler provider.
    WebViewPresenter instance = new WebViewPresenter(modelProvider.get(), rootViewProvider.get());
    WebViewPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebViewPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebViewPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebViewPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WebViewPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is requested from them until get() runs.
   */
  public static WebViewPresenter_Factory create(Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WebViewPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Constructs a presenter from ready values without field injection, so its error handler,
   * application, image loader, app manager and scheduler provider stay unset until a caller
   * assigns them.
   */
  public static WebViewPresenter newWebViewPresenter(WebViewContract.Model model,
      WebViewContract.View rootView) {
    return new WebViewPresenter(model, rootView);
  }
}
