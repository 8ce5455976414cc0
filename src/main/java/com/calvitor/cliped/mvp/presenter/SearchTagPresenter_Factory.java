/*
 * Builds SearchTagPresenter instances from seven providers. The model and view providers feed the
 * constructor, and the other five are written into fields through
 * SearchTagPresenter_MembersInjector. get delegates to provideInstance, so every call asks each
 * provider once more and returns a new presenter. Whether the objects behind it are shared depends
 * on how each provider is scoped.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.SearchTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTagPresenter_Factory implements Factory<SearchTagPresenter> {
  /**
   * The providers are kept unresolved. None of them is asked for a value until get or
   * provideInstance runs.
   */
  private final Provider<SearchTagContract.Model> modelProvider;

  private final Provider<SearchTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SearchTagPresenter_Factory(Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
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

  @Override
  public SearchTagPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static SearchTagPresenter provideInstance(
      Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction must come first because field injection needs an existing object. Until the
    // five setter calls below finish, the presenter's injected fields are still null.
    SearchTagPresenter instance = new SearchTagPresenter(modelProvider.get(), rootViewProvider.get());
    SearchTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Only after this last setter are all five fields present. getHotTag needs them, since it
    // reads schedulerProvider and hands mErrorHandler to its subscriber.
    SearchTagPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers in a new factory. Nothing is fetched
   * until get is called.
   */
  public static SearchTagPresenter_Factory create(Provider<SearchTagContract.Model> modelProvider,
      Provider<SearchTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SearchTagPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Runs the constructor alone and injects no fields. A caller using this must set the five
   * fields, for example through the members injector, before calling getHotTag.
   */
  public static SearchTagPresenter newSearchTagPresenter(SearchTagContract.Model model,
      SearchTagContract.View rootView) {
    return new SearchTagPresenter(model, rootView);
  }
}
