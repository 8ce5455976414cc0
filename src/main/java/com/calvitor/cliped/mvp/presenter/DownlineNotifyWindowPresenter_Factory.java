/*
 * Builds DownlineNotifyWindowPresenter objects for dependency injection. The factory keeps seven
 * providers: two feed the presenter's constructor, and five feed fields that are set afterwards.
 * get() hands them all to provideInstance, which constructs the presenter and then writes each
 * field through the static setters of DownlineNotifyWindowPresenter_MembersInjector before
 * returning it. The construct-then-set order is required because the setters need an existing
 * instance. newDownlineNotifyWindowPresenter() only runs the constructor.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownlineNotifyWindowPresenter_Factory implements Factory<DownlineNotifyWindowPresenter> {
  /**
   * Supply the model and view for the constructor. They are called on every get(), so any sharing
   * between presenters comes from the providers themselves.
   */
  private final Provider<DownlineNotifyWindowContract.Model> modelProvider;

  private final Provider<DownlineNotifyWindowContract.View> rootViewProvider;

  /**
   * Supply the five field values that are written once a presenter exists.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Assigns the providers only; no provider is called until get().
   */
  public DownlineNotifyWindowPresenter_Factory(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Returns a freshly constructed presenter on every call, because provideInstance always uses
   * new.
   */
  @Override
  public DownlineNotifyWindowPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Reads each provider once per call. Model and view go into the constructor. Then the error
   * handler, application, image loader, app manager and scheduler provider are written in that
   * order. clearData depends on schedulerProvider and mErrorHandler, and both are set before the
   * instance is returned.
   */
  public static DownlineNotifyWindowPresenter provideInstance(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    DownlineNotifyWindowPresenter instance =
        new DownlineNotifyWindowPresenter(modelProvider.get(), rootViewProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    DownlineNotifyWindowPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same seven providers stored unread.
   */
  public static DownlineNotifyWindowPresenter_Factory create(
      Provider<DownlineNotifyWindowContract.Model> modelProvider,
      Provider<DownlineNotifyWindowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DownlineNotifyWindowPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Builds the presenter without setting any injected field. clearData would then run with a null
   * schedulerProvider, so callers need to fill the fields first, for example with
   * DownlineNotifyWindowPresenter_MembersInjector.injectMembers.
   */
  public static DownlineNotifyWindowPresenter newDownlineNotifyWindowPresenter(
      DownlineNotifyWindowContract.Model model, DownlineNotifyWindowContract.View rootView) {
    return new DownlineNotifyWindowPresenter(model, rootView);
  }
}
