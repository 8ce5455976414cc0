/*
 * Fills the seven injectable fields of an AllCollectPresenter from providers handed to the
 * constructor. create only wraps the constructor, and injectMembers reads each provider once per
 * call, in field order, passing the value to the matching static inject method, which does nothing
 * but assign that field. The static methods can also be called on their own to set a single field.
 * The presenter must already exist when injectMembers runs, so these values arrive after its
 * constructor has finished, never as constructor arguments.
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

public final class AllCollectPresenter_MembersInjector implements MembersInjector<AllCollectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The presenter's mCollectList ends up referring to the very object this provider returns; the
   * injector assigns the reference and copies nothing.
   */
  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  public AllCollectPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as a MembersInjector, so callers
   * depend only on that interface.
   */
  public static MembersInjector<AllCollectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mAdapterProvider,
        schedulerProvider,
        mCollectListProvider);
  }

  @Override
  public void injectMembers(AllCollectPresenter instance) {
    // The order of these calls only decides which provider is asked first; no assignment reads a
    // field set by another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package; the same holds for
   * every inject method below.
   */
  public static void injectMErrorHandler(AllCollectPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AllCollectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AllCollectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllCollectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMAdapter(AllCollectPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchedulerProvider(
      AllCollectPresenter instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * A null from the provider is stored as is; nothing here checks for it.
   */
  public static void injectMCollectList(
      AllCollectPresenter instance, List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
