/*
 * Builds ClassifyPresenter objects for dependency injection. The factory holds a Provider for the
 * model, the view and each of five field dependencies. get() hands all of them to the static
 * provideInstance, which calls the two-argument constructor and then fills the remaining fields
 * through ClassifyPresenter_MembersInjector. The fields can only be set once the instance exists,
 * so the constructor has to run first. newClassifyPresenter() offers the bare constructor call
 * with no field setting.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ClassifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyPresenter_Factory implements Factory<ClassifyPresenter> {
  /**
   * Read on every get() to supply the constructor. Whether the same model and view come back each
   * time depends on these providers, not on this factory.
   */
  private final Provider<ClassifyContract.Model> modelProvider;

  private final Provider<ClassifyContract.View> rootViewProvider;

  /**
   * Read once per built presenter, after construction, to fill its injected fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers without calling them; resolving waits until get().
   */
  public ClassifyPresenter_Factory(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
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
   * Each call returns a newly constructed presenter.
   */
  @Override
  public ClassifyPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * One call reads each of the seven providers once. Example: the model and view go into the
   * constructor, then the error handler, application, image loader, app manager and scheduler
   * provider are written in that order, and only then is the presenter returned.
   */
  public static ClassifyPresenter provideInstance(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    ClassifyPresenter instance =
        new ClassifyPresenter(modelProvider.get(), rootViewProvider.get());
    ClassifyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassifyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassifyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassifyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ClassifyPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; nothing is resolved here.
   */
  public static ClassifyPresenter_Factory create(
      Provider<ClassifyContract.Model> modelProvider,
      Provider<ClassifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ClassifyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Skips field injection, so all five injected fields start out null. Anything that reads them,
   * such as getAllTags through schedulerProvider, needs them filled first, for example by
   * ClassifyPresenter_MembersInjector.
   */
  public static ClassifyPresenter newClassifyPresenter(
      ClassifyContract.Model model, ClassifyContract.View rootView) {
    return new ClassifyPresenter(model, rootView);
  }
}
