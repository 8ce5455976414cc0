/*
 * Builds MinePresenter for dependency injection. It keeps one Provider per constructor argument
 * and per injected field. Each get() pulls a value from every provider, constructs the presenter
 * with model and view, then sets the six remaining fields through MinePresenter_MembersInjector's
 * static setters. create only wraps the providers in a factory, while newMinePresenter builds a
 * presenter without any field injection.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  /**
   * The model and view providers feed the constructor; the six providers after them feed field
   * injection.
   */
  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public MinePresenter_Factory(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Each call delegates to provideInstance and returns a new presenter; nothing is cached in this
   * class.
   */
  @Override
  public MinePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        rxPermissionsProvider);
  }

  public static MinePresenter provideInstance(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // Construction must come first because the setters write into an existing instance; the six
    // setters are independent plain assignments, so their order does not change the result.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    MinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MinePresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    MinePresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are requested only when get runs.
   */
  public static MinePresenter_Factory create(
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new MinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider,
        rxPermissionsProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null; the caller must fill them, for
   * example with MinePresenter_MembersInjector, before calling any presenter method that uses
   * them.
   */
  public static MinePresenter newMinePresenter(
      MineContract.Model model, MineContract.View rootView) {
    return new MinePresenter(model, rootView);
  }
}
