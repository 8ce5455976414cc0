/*
 * Sets UserPresenter's six @Inject fields after construction, either all at once from stored
 * providers through injectMembers, or one at a time through the static inject methods that
 * UserPresenter_Factory calls. Each setter is a plain assignment to a package-private field. Each
 * injectMembers call asks every provider for a fresh value.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  /**
   * Holds one provider for each injected field. The model and view are not among them, because
   * those go through the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public UserPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new UserPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        rxPermissionsProvider);
  }

  /**
   * Every call overwrites all six fields with new values from the providers, in a fixed order.
   * There are no null checks, so a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(UserPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * A direct field write works because the field is package-private and this class is in the same
   * package as UserPresenter.
   */
  public static void injectMErrorHandler(
      UserPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * schedulerProvider is one of the two injected fields that UserPresenter.onDestroy does not
   * clear.
   */
  public static void injectSchedulerProvider(
      UserPresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectRxPermissions(UserPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
