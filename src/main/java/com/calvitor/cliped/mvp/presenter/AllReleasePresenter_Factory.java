/*
 * Builds AllReleasePresenter objects from six providers: two for its constructor and four for the
 * fields that are set afterwards. get delegates to provideInstance, which first constructs the
 * presenter with the model and view, then passes each field value through the static methods of
 * AllReleasePresenter_MembersInjector. create wraps the constructor, and newAllReleasePresenter
 * constructs a presenter without setting any fields. Each call to get or provideInstance makes a
 * new presenter and asks every provider again.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.mvp.contract.AllReleaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllReleasePresenter_Factory implements Factory<AllReleasePresenter> {
  private final Provider<AllReleaseContract.Model> modelProvider;

  private final Provider<AllReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AllReleasePresenter_Factory(
      Provider<AllReleaseContract.Model> modelProvider,
      Provider<AllReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter on each call; any reuse must come from whoever holds this factory.
   */
  @Override
  public AllReleasePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Static, so the same building steps can be used without a factory instance.
   */
  public static AllReleasePresenter provideInstance(
      Provider<AllReleaseContract.Model> modelProvider,
      Provider<AllReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor takes only the model and view; the other four values can be set only once
    // the object exists.
    AllReleasePresenter instance = new AllReleasePresenter(modelProvider.get(), rootViewProvider.get());
    // Field values come from the same static methods the members injector uses, so both paths set
    // the fields in the same way.
    AllReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AllReleasePresenter_Factory create(
      Provider<AllReleaseContract.Model> modelProvider,
      Provider<AllReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AllReleasePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null, so its error handler stays null
   * until something assigns it.
   */
  public static AllReleasePresenter newAllReleasePresenter(AllReleaseContract.Model model,
      AllReleaseContract.View rootView) {
    return new AllReleasePresenter(model, rootView);
  }
}
