/*
 * Builds NewLoginPresenter instances for Dagger. It keeps one Provider per dependency, and on each
 * get it calls the constructor with the model and view, then sets the five field dependencies
 * through NewLoginPresenter_MembersInjector. Constructor injection always comes before field
 * injection, so the presenter's fields stay null until provideInstance returns. create wraps the
 * seven providers in a new factory. newNewLoginPresenter builds a presenter from the constructor
 * arguments alone and leaves every field for the caller to fill.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.NewLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The seven providers are stored exactly as passed and never replaced. Each one is asked for a
 * value on every get.
 */
public final class NewLoginPresenter_Factory implements Factory<NewLoginPresenter> {
  private final Provider<NewLoginContract.Model> modelProvider;

  private final Provider<NewLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewLoginPresenter_Factory(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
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
   * Delegates to the static provideInstance, so every call builds a new presenter. Whether its
   * dependencies are shared depends on what each Provider returns.
   */
  @Override
  public NewLoginPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  public static NewLoginPresenter provideInstance(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The constructor receives the model and view first. The field setters below then run on the
    // finished object.
    NewLoginPresenter instance =
        new NewLoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Each field is set through the injector's static setter, in the same order that injectMembers
    // uses.
    NewLoginPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    NewLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewLoginPresenter_MembersInjector.injectSchedulerProvider(
        instance, schedulerProvider.get());
    return instance;
  }

  public static NewLoginPresenter_Factory create(
      Provider<NewLoginContract.Model> modelProvider,
      Provider<NewLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        schedulerProvider);
  }

  /**
   * Unlike provideInstance, this sets no injected field. The caller must fill them before getVCode
   * is used, since that method reads schedulerProvider and mErrorHandler.
   */
  public static NewLoginPresenter newNewLoginPresenter(
      NewLoginContract.Model model, NewLoginContract.View rootView) {
    return new NewLoginPresenter(model, rootView);
  }
}
