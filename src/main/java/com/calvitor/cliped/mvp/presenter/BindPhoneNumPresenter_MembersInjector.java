/*
 * Sets the field dependencies of a BindPhoneNumPresenter after it has been constructed.
 * injectMembers reads one value from each of its five providers and writes them through the static
 * setters, and BindPhoneNumPresenter_Factory also calls those setters one by one in
 * provideInstance. The setters write the presenter's package-private @Inject fields directly,
 * which works because both classes share a package.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhoneNumPresenter_MembersInjector implements MembersInjector<BindPhoneNumPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  // Keeps providers rather than values, so values are read at injection time, not at construction.
  public BindPhoneNumPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BindPhoneNumPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new BindPhoneNumPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Each write touches a separate field, so nothing here depends on the order of the five calls.
  @Override
  public void injectMembers(BindPhoneNumPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  // Overwrites whatever the field held, including a value that the presenter's onDestroy has set
  // to null.
  public static void injectMErrorHandler(BindPhoneNumPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BindPhoneNumPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BindPhoneNumPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BindPhoneNumPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // schedulerProvider is the one injected field that the presenter's onDestroy leaves in place.
  public static void injectSchedulerProvider(BindPhoneNumPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
