/*
 * Dagger factory that builds a ReLoginPresenter from one Provider per dependency. provideInstance
 * constructs the presenter from the model and view providers. It then fills the five injected
 * fields in a fixed order through the static setters of ReLoginPresenter_MembersInjector. get()
 * delegates to provideInstance with the stored providers, so each call yields a new, fully
 * injected presenter. newReLoginPresenter instead returns one with only its constructor arguments
 * set.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ReLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReLoginPresenter_Factory implements Factory<ReLoginPresenter> {
  /**
   * Providers are stored rather than their values, so each get() resolves the dependencies again.
   */
  private final Provider<ReLoginContract.Model> modelProvider;

  private final Provider<ReLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReLoginPresenter_Factory(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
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
  public ReLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static ReLoginPresenter provideInstance(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction must come first because the field setters need an existing instance. The setter
    // order after it matches ReLoginPresenter_MembersInjector.injectMembers.
    ReLoginPresenter instance =
        new ReLoginPresenter(modelProvider.get(), rootViewProvider.get());
    ReLoginPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ReLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ReLoginPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static ReLoginPresenter_Factory create(
      Provider<ReLoginContract.Model> modelProvider,
      Provider<ReLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * The presenter returned here has null injected fields until a members injector is applied to
   * it.
   */
  public static ReLoginPresenter newReLoginPresenter(
      ReLoginContract.Model model, ReLoginContract.View rootView) {
    return new ReLoginPresenter(model, rootView);
  }
}
