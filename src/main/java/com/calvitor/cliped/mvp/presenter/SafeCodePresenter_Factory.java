/*
 * Dagger factory that builds a SafeCodePresenter from one Provider per dependency. provideInstance
 * constructs the presenter from the model and view providers. It then fills the five injected
 * fields in a fixed order through the static setters of SafeCodePresenter_MembersInjector. get()
 * delegates to provideInstance with the stored providers, so each call yields a new, fully
 * injected presenter. newSafeCodePresenter returns one with only model and view set.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.SafeCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SafeCodePresenter_Factory implements Factory<SafeCodePresenter> {
  /**
   * Providers are held instead of resolved values, so dependencies are fetched again on every
   * get().
   */
  private final Provider<SafeCodeContract.Model> modelProvider;

  private final Provider<SafeCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SafeCodePresenter_Factory(
      Provider<SafeCodeContract.Model> modelProvider,
      Provider<SafeCodeContract.View> rootViewProvider,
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

  @Override
  public SafeCodePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static SafeCodePresenter provideInstance(
      Provider<SafeCodeContract.Model> modelProvider,
      Provider<SafeCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The instance must exist before its fields can be set, so construction comes first. The
    // injection order after it is error handler, application, image loader, app manager, scheduler
    // provider.
    SafeCodePresenter instance =
        new SafeCodePresenter(modelProvider.get(), rootViewProvider.get());
    SafeCodePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SafeCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SafeCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SafeCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SafeCodePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static SafeCodePresenter_Factory create(
      Provider<SafeCodeContract.Model> modelProvider,
      Provider<SafeCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SafeCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Leaves every injected field null; a members injector must run before the presenter issues
   * requests, since getVCode and login use schedulerProvider and mErrorHandler.
   */
  public static SafeCodePresenter newSafeCodePresenter(
      SafeCodeContract.Model model, SafeCodeContract.View rootView) {
    return new SafeCodePresenter(model, rootView);
  }
}
