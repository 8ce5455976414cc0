/*
 * Builds fully wired DraftPresenter instances on demand. It stores six Providers: two feed the
 * constructor (model and view) and four feed the fields that DraftPresenter_MembersInjector sets.
 * get delegates to provideInstance, which constructs first and injects fields second. create is a
 * static shorthand for the constructor, and newDraftPresenter builds a presenter without any field
 * injection.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.mvp.contract.DraftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftPresenter_Factory implements Factory<DraftPresenter> {
  private final Provider<DraftContract.Model> modelProvider;

  private final Provider<DraftContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DraftPresenter_Factory(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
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
   * Each call builds a new DraftPresenter from freshly drawn Provider values; any reuse has to
   * come from whatever wraps this factory.
   */
  @Override
  public DraftPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static DraftPresenter provideInstance(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view Providers are used only for this constructor call. The four injected
    // fields are still null inside the constructor because they are assigned only in the lines
    // after it, so the constructor must not rely on them.
    DraftPresenter instance = new DraftPresenter(modelProvider.get(), rootViewProvider.get());
    DraftPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DraftPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DraftPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DraftPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DraftPresenter_Factory create(Provider<DraftContract.Model> modelProvider,
      Provider<DraftContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DraftPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * This path leaves the error handler, application, image loader and app manager null; callers
   * must set them through DraftPresenter_MembersInjector themselves.
   */
  public static DraftPresenter newDraftPresenter(DraftContract.Model model,
      DraftContract.View rootView) {
    return new DraftPresenter(model, rootView);
  }
}
