/*
 * Builds NewSplashPresenter for dependency injection: it constructs the presenter from the model
 * and view providers, then fills the five injected fields through the static setters of
 * NewSplashPresenter_MembersInjector. get delegates to provideInstance with the stored providers,
 * and create only wraps them. newNewSplashPresenter builds a presenter with its field injection
 * skipped.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewSplashPresenter_Factory implements Factory<NewSplashPresenter> {
  /**
   * Providers are held, not values, so each get pulls fresh instances unless a provider itself
   * caches.
   */
  private final Provider<NewSplashContract.Model> modelProvider;

  private final Provider<NewSplashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewSplashPresenter_Factory(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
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
  public NewSplashPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * The constructor runs before the field setters, so the injected fields are still null while the
   * constructor and super run. The setters then go in a fixed order: error handler, application,
   * image loader, app manager, scheduler.
   */
  public static NewSplashPresenter provideInstance(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    NewSplashPresenter instance = new NewSplashPresenter(modelProvider.get(), rootViewProvider.get());
    NewSplashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewSplashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewSplashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewSplashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NewSplashPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the providers; nothing is fetched until get.
   */
  public static NewSplashPresenter_Factory create(
      Provider<NewSplashContract.Model> modelProvider,
      Provider<NewSplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NewSplashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  /**
   * Leaves every field-injected member null. Used alone, getUserToNext would then see the null
   * mErrorHandler and schedulerProvider and jump straight to toNext without fetching the user.
   */
  public static NewSplashPresenter newNewSplashPresenter(NewSplashContract.Model model,
      NewSplashContract.View rootView) {
    return new NewSplashPresenter(model, rootView);
  }
}
