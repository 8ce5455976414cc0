/*
 * Builds AllTagsPresenter objects for Dagger. The factory keeps seven providers, and each request
 * creates a new presenter from the model and view providers, then fills five fields through
 * AllTagsPresenter_MembersInjector. Construction and field filling happen together in
 * provideInstance, so a presenter obtained from get() arrives with its error handler, application,
 * image loader, app manager and scheduler provider already set. The static create method is how
 * the factory is obtained, while newAllTagsPresenter builds a presenter with no field injection.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AllTagsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTagsPresenter_Factory implements Factory<AllTagsPresenter> {
  // Providers are held, not values: each one is asked for its value only when a presenter is
  // built, so bindings resolve at request time.
  private final Provider<AllTagsContract.Model> modelProvider;

  private final Provider<AllTagsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AllTagsPresenter_Factory(Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Delegates to the static builder so the same construction steps serve both instance and static
  // callers; each call yields a new AllTagsPresenter and nothing is cached here.
  @Override
  public AllTagsPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static AllTagsPresenter provideInstance(Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Constructor arguments come first; the injected fields below can only be assigned after the
    // object exists, and they follow a fixed order from error handler to scheduler provider.
    AllTagsPresenter instance = new AllTagsPresenter(modelProvider.get(), rootViewProvider.get());
    AllTagsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllTagsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllTagsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllTagsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllTagsPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static AllTagsPresenter_Factory create(Provider<AllTagsContract.Model> modelProvider,
      Provider<AllTagsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AllTagsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Calls only the constructor, so the five injected fields stay unset unless a caller assigns
  // them afterwards.
  public static AllTagsPresenter newAllTagsPresenter(AllTagsContract.Model model,
      AllTagsContract.View rootView) {
    return new AllTagsPresenter(model, rootView);
  }
}
