/*
 * Assigns the five field dependencies of an AllTagsPresenter that already exists. injectMembers
 * draws one value from each stored provider and writes it through the matching static setter, and
 * AllTagsPresenter_Factory.provideInstance calls the same setters directly right after
 * construction. Because each setter writes the presenter's field from outside that class, those
 * fields must be reachable from this package.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTagsPresenter_MembersInjector implements MembersInjector<AllTagsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AllTagsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<AllTagsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AllTagsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, schedulerProvider);
  }

  // Draws from every provider on each call, so injecting the same presenter twice replaces the
  // earlier values with whatever the providers return at that moment.
  @Override
  public void injectMembers(AllTagsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  // Plain field write with no null check: a null argument simply leaves the presenter's field
  // null.
  public static void injectMErrorHandler(AllTagsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllTagsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AllTagsPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllTagsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Assigned last; the order of these writes matches the order used in the factory's
  // provideInstance.
  public static void injectSchedulerProvider(AllTagsPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
