/*
 * Builds TempleteSubPresenter instances for Dagger from seven providers. get() hands its stored
 * providers to the static provideInstance, which constructs the presenter from the model and view
 * and then fills its five injected fields through the static setters of
 * TempleteSubPresenter_MembersInjector. Each get() call asks every provider for a value again, so
 * whether two presenters share a model, view or scheduler depends on how those providers are
 * scoped. create() only wraps the providers; newTempleteSubPresenter runs the constructor alone
 * and sets none of the injected fields.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.TempleteSubContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TempleteSubPresenter_Factory implements Factory<TempleteSubPresenter> {
  /**
   * The model and view providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<TempleteSubContract.Model> modelProvider;

  private final Provider<TempleteSubContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TempleteSubPresenter_Factory(
      Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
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
  public TempleteSubPresenter get() {
    // Delegating to the static method keeps one build path for both the factory instance and
    // static callers.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TempleteSubPresenter provideInstance(
      Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The presenter has to exist before its fields can be written, so the constructor arguments
    // are resolved first and the five field providers are queried only afterwards. If any provider
    // throws, no presenter is returned.
    TempleteSubPresenter instance = new TempleteSubPresenter(modelProvider.get(), rootViewProvider.get());
    TempleteSubPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TempleteSubPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TempleteSubPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TempleteSubPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The scheduler is the last field set; the presenter's request chains use it, so they must not
    // run before this line has completed.
    TempleteSubPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static TempleteSubPresenter_Factory create(
      Provider<TempleteSubContract.Model> modelProvider,
      Provider<TempleteSubContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TempleteSubPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static TempleteSubPresenter newTempleteSubPresenter(TempleteSubContract.Model model,
      TempleteSubContract.View rootView) {
    // The returned presenter still has mErrorHandler, mApplication, mImageLoader, mAppManager and
    // schedulerProvider unset until a caller injects them, for example through
    // TempleteSubPresenter_MembersInjector.
    return new TempleteSubPresenter(model, rootView);
  }
}
