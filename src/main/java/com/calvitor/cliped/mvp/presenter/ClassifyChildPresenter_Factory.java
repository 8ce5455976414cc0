/*
 * Builds ClassifyChildPresenter objects for dependency injection. It keeps one Provider per
 * dependency, and each call to get() passes them to provideInstance. provideInstance first
 * constructs the presenter from the model and view, then sets its five remaining fields through
 * the static setters of ClassifyChildPresenter_MembersInjector. Construction has to come first
 * because those setters write into a live instance. create() is the static way to obtain a
 * factory, and newClassifyChildPresenter() builds a presenter with no field injection at all.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.ClassifyChildContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyChildPresenter_Factory implements Factory<ClassifyChildPresenter> {
  /**
   * Sources of the two constructor arguments. Each is asked for a value on every get(), so the
   * provider's own scoping decides whether model and view are shared between presenters.
   */
  private final Provider<ClassifyChildContract.Model> modelProvider;

  private final Provider<ClassifyChildContract.View> rootViewProvider;

  /**
   * Sources of the five values written into the presenter's fields after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the providers and resolves none of them, so nothing is built until get() runs.
   */
  public ClassifyChildPresenter_Factory(
      Provider<ClassifyChildContract.Model> modelProvider,
      Provider<ClassifyChildContract.View> rootViewProvider,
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
   * Every call constructs a new presenter, because provideInstance always uses new; only the
   * dependencies can be shared, through their providers.
   */
  @Override
  public ClassifyChildPresenter get() {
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
   * Static, so the same construction can run from providers that no factory holds. Each of the
   * seven providers is read exactly once per call. The field values are written in this order:
   * error handler, application, image loader, app manager, scheduler provider. The instance is
   * returned only after all five are set.
   */
  public static ClassifyChildPresenter provideInstance(
      Provider<ClassifyChildContract.Model> modelProvider,
      Provider<ClassifyChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    ClassifyChildPresenter instance =
        new ClassifyChildPresenter(modelProvider.get(), rootViewProvider.get());
    ClassifyChildPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ClassifyChildPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ClassifyChildPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    ClassifyChildPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    ClassifyChildPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Same effect as calling the constructor directly; the providers are kept as given.
   */
  public static ClassifyChildPresenter_Factory create(
      Provider<ClassifyChildContract.Model> modelProvider,
      Provider<ClassifyChildContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ClassifyChildPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * The returned presenter still has all five injected fields unset. If it relies on them, they
   * must be filled before use, for example by
   * ClassifyChildPresenter_MembersInjector.injectMembers.
   */
  public static ClassifyChildPresenter newClassifyChildPresenter(
      ClassifyChildContract.Model model, ClassifyChildContract.View rootView) {
    return new ClassifyChildPresenter(model, rootView);
  }
}
