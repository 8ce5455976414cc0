/*
 * Builds PlayPresenter for Dagger from six providers. get() delegates to provideInstance, which
 * constructs the presenter from the model and view and then sets the error handler, application,
 * image loader and app manager through PlayPresenter_MembersInjector's static setters. Each get()
 * call asks every provider once and returns a new presenter. newPlayPresenter builds one with no
 * field injection.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.mvp.contract.PlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayPresenter_Factory implements Factory<PlayPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  private final Provider<PlayContract.Model> modelProvider;

  private final Provider<PlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PlayPresenter_Factory(Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider,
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

  @Override
  public PlayPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PlayPresenter provideInstance(Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor runs first; the four fields are null until the setters below assign them.
    PlayPresenter instance = new PlayPresenter(modelProvider.get(), rootViewProvider.get());
    PlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is asked for a value until get() is called.
   */
  public static PlayPresenter_Factory create(Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PlayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only, so all four injected fields of the result stay null.
   */
  public static PlayPresenter newPlayPresenter(PlayContract.Model model, PlayContract.View rootView) {
    return new PlayPresenter(model, rootView);
  }
}
