/*
 * Dagger Factory for MyReleasePresenter, taking six providers: the model and view for the
 * constructor, and four for the annotated fields. get() delegates to the static provideInstance,
 * which calls the constructor and then sets the fields through MyReleasePresenter_MembersInjector.
 * create wraps the providers, and newMyReleasePresenter only calls the constructor.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.mvp.contract.MyReleaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyReleasePresenter_Factory implements Factory<MyReleasePresenter> {
  private final Provider<MyReleaseContract.Model> modelProvider;

  private final Provider<MyReleaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers and resolves none of them here.
   */
  public MyReleasePresenter_Factory(Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyReleasePresenter get() {
    // Builds a new presenter on every call, with no caching in this class.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The constructor runs before any field is set, so MyReleasePresenter's constructor must not
   * rely on its injected fields.
   */
  public static MyReleasePresenter provideInstance(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // requestPage is not injected by any step here, so it keeps its default of 0.
    MyReleasePresenter instance = new MyReleasePresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once, in the same order that
    // MyReleasePresenter_MembersInjector.injectMembers uses.
    MyReleasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyReleasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyReleasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyReleasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor's; the providers are stored by position.
   */
  public static MyReleasePresenter_Factory create(
      Provider<MyReleaseContract.Model> modelProvider,
      Provider<MyReleaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyReleasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; mErrorHandler stays null until injected, and getData passes it to
   * ErrorHandleSubscriber.
   */
  public static MyReleasePresenter newMyReleasePresenter(MyReleaseContract.Model model,
      MyReleaseContract.View rootView) {
    return new MyReleasePresenter(model, rootView);
  }
}
