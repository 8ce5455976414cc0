/*
 * Creates TagAllDataPresenter instances. Each one is constructed with its model and view and then
 * given five field dependencies. get() calls provideInstance, which constructs the presenter and
 * then fills its fields through TagAllDataPresenter_MembersInjector's static setters.
 * newTagAllDataPresenter skips that second step.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.TagAllDataContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, so get() is how a caller asks for a presenter.
 */
public final class TagAllDataPresenter_Factory implements Factory<TagAllDataPresenter> {
  /**
   * These seven Providers are kept unresolved until get() is called.
   */
  private final Provider<TagAllDataContract.Model> modelProvider;

  private final Provider<TagAllDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TagAllDataPresenter_Factory(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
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
   * Builds a new presenter on each call. Whether callers share one instance per activity is not
   * decided here.
   */
  @Override
  public TagAllDataPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Takes Providers rather than values, so each dependency is fetched right where it is used.
   */
  public static TagAllDataPresenter provideInstance(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Construction comes before the setters because they write into this instance. Until they run,
    // getAllTags would fail on a null schedulerProvider.
    TagAllDataPresenter instance = new TagAllDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The five setters run in the same order as injectMembers does. If one Provider throws, the
    // presenter is never returned.
    TagAllDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TagAllDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TagAllDataPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TagAllDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TagAllDataPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Only wraps the Providers, and none of them is called here.
   */
  public static TagAllDataPresenter_Factory create(
      Provider<TagAllDataContract.Model> modelProvider,
      Provider<TagAllDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TagAllDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null, so the caller has to inject them
   * before calling getAllTags.
   */
  public static TagAllDataPresenter newTagAllDataPresenter(TagAllDataContract.Model model,
      TagAllDataContract.View rootView) {
    return new TagAllDataPresenter(model, rootView);
  }
}
