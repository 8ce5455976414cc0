/*
 * Builds StickingPointPresenter instances by combining constructor injection with field injection.
 * The Factory holds seven Providers. get() passes them to provideInstance, which constructs the
 * presenter from the model and view and then fills the remaining five fields through
 * StickingPointPresenter_MembersInjector's static setters. newStickingPointPresenter only runs the
 * constructor.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.StickingPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory contract, so get() is the entry point for obtaining a presenter.
 */
public final class StickingPointPresenter_Factory implements Factory<StickingPointPresenter> {
  /**
   * The first two Providers feed the constructor, and the other five feed field injection.
   */
  private final Provider<StickingPointContract.Model> modelProvider;

  private final Provider<StickingPointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public StickingPointPresenter_Factory(
      Provider<StickingPointContract.Model> modelProvider,
      Provider<StickingPointContract.View> rootViewProvider,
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
   * Every call goes through provideInstance and asks each Provider again. This class does not
   * cache, so two calls produce two presenters unless scoping is applied outside it.
   */
  @Override
  public StickingPointPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * The static form accepts Providers rather than values, so each dependency is resolved only at
   * the moment it is needed.
   */
  public static StickingPointPresenter provideInstance(
      Provider<StickingPointContract.Model> modelProvider,
      Provider<StickingPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction has to come first, because the field setters need an existing instance. The
    // model and view are fixed at this point, and the five other fields are still null until the
    // lines below run.
    StickingPointPresenter instance = new StickingPointPresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the members injector's static setters instead of creating an injector object. The
    // order matches injectMembers: error handler, application, image loader, app manager,
    // scheduler provider.
    StickingPointPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StickingPointPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StickingPointPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StickingPointPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    StickingPointPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Stores the given Providers without calling any of them, so creating a factory resolves no
   * dependency.
   */
  public static StickingPointPresenter_Factory create(
      Provider<StickingPointContract.Model> modelProvider,
      Provider<StickingPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StickingPointPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Skips field injection. The returned presenter has null mErrorHandler and schedulerProvider
   * until something injects them, so a request method such as getSettings would fail if called
   * first.
   */
  public static StickingPointPresenter newStickingPointPresenter(
      StickingPointContract.Model model, StickingPointContract.View rootView) {
    return new StickingPointPresenter(model, rootView);
  }
}
