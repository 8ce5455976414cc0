/*
 * Builds AEDetailPresenter instances for Dagger. The factory holds one Provider per dependency,
 * and get() asks each one for a value, calls the two-argument constructor with the model and the
 * view, then fills the five @Inject fields through AEDetailPresenter_MembersInjector. create wraps
 * the providers in a new factory. newAEDetailPresenter runs only the constructor and leaves the
 * injected fields unset.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AEDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AEDetailPresenter_Factory implements Factory<AEDetailPresenter> {
  /**
   * Each provider is read once per get() call, so each presenter gets whatever scoping its
   * bindings have; the factory itself caches nothing.
   */
  private final Provider<AEDetailContract.Model> modelProvider;

  private final Provider<AEDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * It is named schedulerProvider like the presenter field it feeds, but it is a Provider of
   * SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public AEDetailPresenter_Factory(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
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
  public AEDetailPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static AEDetailPresenter provideInstance(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Constructor arguments come first, because field injection can only follow once the instance
    // exists.
    AEDetailPresenter instance = new AEDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AEDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AEDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AEDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AEDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // schedulerProvider has to be in place before any request method runs, since getSameList and
    // the others call schedulerProvider.applySchedulers.
    AEDetailPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static AEDetailPresenter_Factory create(
      Provider<AEDetailContract.Model> modelProvider,
      Provider<AEDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new AEDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static AEDetailPresenter newAEDetailPresenter(AEDetailContract.Model model,
      AEDetailContract.View rootView) {
    // Skips field injection, so mErrorHandler and schedulerProvider stay unset; the caller must
    // set both before using the request methods, which read them.
    return new AEDetailPresenter(model, rootView);
  }
}
