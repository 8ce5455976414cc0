/*
 * Dagger factory for AllCollectPresenter, built from nine providers. The model and view go to the
 * constructor, and the other seven, including the adapter and the collect list, are set through
 * the static setters of AllCollectPresenter_MembersInjector. get() and provideInstance build a new
 * presenter on each call, reading every provider once. create only wraps the providers, and
 * newAllCollectPresenter constructs a presenter without any field injection.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.AllCollectContract;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCollectPresenter_Factory implements Factory<AllCollectPresenter> {
  private final Provider<AllCollectContract.Model> modelProvider;

  private final Provider<AllCollectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the adapter that the presenter later casts to AllCollectAdapter, so the type it
   * returns decides whether batchUnCollect can run.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the list that the presenter edits in place and never replaces.
   */
  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  /**
   * Stores the providers only; resolving them waits for get().
   */
  public AllCollectPresenter_Factory(Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  /**
   * Each call constructs a separate presenter, with its own pull from all nine providers.
   */
  @Override
  public AllCollectPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  public static AllCollectPresenter provideInstance(
      Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    // Construction comes first and the seven setters below run afterwards in a fixed order, so
    // nothing in the constructor can see the adapter or the list.
    AllCollectPresenter instance = new AllCollectPresenter(modelProvider.get(), rootViewProvider.get());
    AllCollectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AllCollectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AllCollectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AllCollectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AllCollectPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AllCollectPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // After this line all seven fields are set, and any request method may be called on the
    // presenter.
    AllCollectPresenter_MembersInjector.injectMCollectList(instance, mCollectListProvider.get());
    return instance;
  }

  public static AllCollectPresenter_Factory create(Provider<AllCollectContract.Model> modelProvider,
      Provider<AllCollectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, mCollectListProvider);
  }

  /**
   * Returns a presenter whose seven injected fields are all null; getData, getTemplateDetail,
   * cancelCollect and batchUnCollect need them set first.
   */
  public static AllCollectPresenter newAllCollectPresenter(AllCollectContract.Model model,
      AllCollectContract.View rootView) {
    return new AllCollectPresenter(model, rootView);
  }
}
