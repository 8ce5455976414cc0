/*
 * Creates BindPhoneNumPresenter objects for Dagger. It stores seven providers, and get() hands
 * them to provideInstance. provideInstance builds the presenter from the model and view, then sets
 * its error handler, application, image loader, app manager and scheduler provider through
 * BindPhoneNumPresenter_MembersInjector. create() is how the factory is obtained, and
 * newBindPhoneNumPresenter performs construction alone.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.BindPhoneNumContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhoneNumPresenter_Factory implements Factory<BindPhoneNumPresenter> {
  // Every field is a provider, so no dependency is resolved until a presenter is requested.
  private final Provider<BindPhoneNumContract.Model> modelProvider;

  private final Provider<BindPhoneNumContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BindPhoneNumPresenter_Factory(Provider<BindPhoneNumContract.Model> modelProvider,
      Provider<BindPhoneNumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Each call builds a separate presenter; this class holds no cached instance.
  @Override
  public BindPhoneNumPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static BindPhoneNumPresenter provideInstance(
      Provider<BindPhoneNumContract.Model> modelProvider,
      Provider<BindPhoneNumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The model and view are fixed at construction, and the five field values follow. getVCode and
    // bindPhone rely on schedulerProvider and mErrorHandler being set here before a request is
    // made.
    BindPhoneNumPresenter instance = new BindPhoneNumPresenter(modelProvider.get(), rootViewProvider.get());
    BindPhoneNumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindPhoneNumPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindPhoneNumPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindPhoneNumPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BindPhoneNumPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is asked for a value until get() runs.
  public static BindPhoneNumPresenter_Factory create(Provider<BindPhoneNumContract.Model> modelProvider,
      Provider<BindPhoneNumContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BindPhoneNumPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Skips field injection, so schedulerProvider and mErrorHandler must be assigned before getVCode
  // or bindPhone reaches its model call.
  public static BindPhoneNumPresenter newBindPhoneNumPresenter(BindPhoneNumContract.Model model,
      BindPhoneNumContract.View rootView) {
    return new BindPhoneNumPresenter(model, rootView);
  }
}
