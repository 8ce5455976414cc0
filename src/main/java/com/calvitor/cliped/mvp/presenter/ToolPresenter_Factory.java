/*
 * Supplies ToolPresenter instances for Dagger. The factory keeps seven providers. get() passes
 * them to provideInstance, which calls the presenter's constructor with the model and view and
 * then sets its five remaining fields through ToolPresenter_MembersInjector. Every get() call asks
 * each provider for a value again, so sharing between presenters depends on the providers'
 * scoping. newToolPresenter builds a presenter with only its constructor arguments.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ToolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolPresenter_Factory implements Factory<ToolPresenter> {
  private final Provider<ToolContract.Model> modelProvider;

  private final Provider<ToolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ToolPresenter_Factory(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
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
  public ToolPresenter get() {
    // Reuses the static build path with the providers captured at creation.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static ToolPresenter provideInstance(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor has to run before any field setter can reach the instance, so the model and
    // view are resolved first. A throwing provider aborts the build before anything is returned.
    ToolPresenter instance = new ToolPresenter(modelProvider.get(), rootViewProvider.get());
    ToolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ToolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ToolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ToolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Ends with the scheduler; ToolPresenter's loaders compose with it, so they need this field
    // set before they are called.
    ToolPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  public static ToolPresenter_Factory create(
      Provider<ToolContract.Model> modelProvider,
      Provider<ToolContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ToolPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  public static ToolPresenter newToolPresenter(ToolContract.Model model,
      ToolContract.View rootView) {
    // The result has null injected fields until something like ToolPresenter_MembersInjector fills
    // them.
    return new ToolPresenter(model, rootView);
  }
}
