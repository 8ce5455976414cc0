/*
 * Builds AddWeChatServicePresenter instances for Dagger from seven providers: two feed the
 * constructor and five feed fields through the members injector's static setters. get() delegates
 * to provideInstance, which reads every provider once per call and returns a newly constructed
 * presenter each time. create only wraps the providers, and newAddWeChatServicePresenter
 * constructs a presenter without injection, for callers that fill the fields themselves.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AddWeChatServiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddWeChatServicePresenter_Factory implements Factory<AddWeChatServicePresenter> {
  /**
   * The model and view providers supply the constructor arguments; the remaining five map one to
   * one onto the presenter's injected fields.
   */
  private final Provider<AddWeChatServiceContract.Model> modelProvider;

  private final Provider<AddWeChatServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling get() on any of them.
   */
  public AddWeChatServicePresenter_Factory(Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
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

  /**
   * There is no caching: two calls give two distinct presenters, each with its own model and view
   * pulled from the providers.
   */
  @Override
  public AddWeChatServicePresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Order matters: first construction with model and view, then the five field setters. The
   * AddWeChatServicePresenter constructor runs before mErrorHandler, mApplication, mImageLoader,
   * mAppManager or schedulerProvider are assigned.
   */
  public static AddWeChatServicePresenter provideInstance(Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The model and view are fetched here, before any field provider is read, so the provider
    // calls happen in the same order as the statements below.
    AddWeChatServicePresenter instance = new AddWeChatServicePresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter is the static form from AddWeChatServicePresenter_MembersInjector, so injection
    // here needs no injector object.
    AddWeChatServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AddWeChatServicePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // All five fields are set by this point, so getWxService and getTeacherWeixin can run on the
    // returned presenter.
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static AddWeChatServicePresenter_Factory create(Provider<AddWeChatServiceContract.Model> modelProvider,
      Provider<AddWeChatServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddWeChatServicePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Leaves all five injected fields unset; a caller must inject them before either request.
   */
  public static AddWeChatServicePresenter newAddWeChatServicePresenter(AddWeChatServiceContract.Model model,
      AddWeChatServiceContract.View rootView) {
    return new AddWeChatServicePresenter(model, rootView);
  }
}
