/*
 * Sets the seven @Inject fields of an existing MyPublishPresenter from stored providers. The
 * static inject methods write each field directly, which works because the fields are
 * package-private and this class is in the same package; MyPublishPresenter_Factory calls these
 * same methods right after the constructor. injectMembers calls them in a fixed order, asking each
 * provider once per call.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPublishPresenter_MembersInjector implements MembersInjector<MyPublishPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  /**
   * Keeps the providers without resolving them; values are fetched only when injectMembers runs.
   */
  public MyPublishPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider, Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  /**
   * Takes seven providers in the same order as the constructor, several of them generic types
   * where a swap would still compile, so the order must match the field each one feeds.
   */
  public static MembersInjector<MyPublishPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyPublishPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  /**
   * Overwrites every injected field, including ones cleared by onDestroy, with fresh values from
   * the providers.
   */
  @Override
  public void injectMembers(MyPublishPresenter instance) {
    // Same order as MyPublishPresenter_Factory.provideInstance, so both paths leave a presenter in
    // the same state.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMyPublishBeans(instance, myPublishBeansProvider.get());
  }

  /**
   * Assigns without a null check; a null from a provider becomes the presenter's error handler as
   * it is.
   */
  public static void injectMErrorHandler(MyPublishPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyPublishPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyPublishPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyPublishPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Accepts any RecyclerView.Adapter, but the presenter later casts it to MyPublishAdapter, so the
   * bound value must be that class.
   */
  public static void injectMAdapter(MyPublishPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(MyPublishPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the reference itself, so the presenter and whatever else holds this list share one
   * instance.
   */
  public static void injectMyPublishBeans(MyPublishPresenter instance,
      List<HomeVideoBean> myPublishBeans) {
    instance.myPublishBeans = myPublishBeans;
  }
}
