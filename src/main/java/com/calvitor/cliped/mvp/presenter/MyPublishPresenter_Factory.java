/*
 * Dagger Factory that builds a fully wired MyPublishPresenter from nine providers: two for the
 * constructor arguments and seven for the annotated fields. get() delegates to the static
 * provideInstance, which calls the constructor and then assigns the fields through
 * MyPublishPresenter_MembersInjector. create is the static entry point that wraps the providers,
 * and newMyPublishPresenter only runs the constructor.
 */
package com.calvitor.cliped.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.calvitor.cliped.app.utils.SchedulerProvider;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPublishPresenter_Factory implements Factory<MyPublishPresenter> {
  private final Provider<MyPublishContract.Model> modelProvider;

  private final Provider<MyPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get() is called.
   */
  public MyPublishPresenter_Factory(Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schedulerProvider = schedulerProvider;
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  /**
   * Asks every provider again on each call and returns a new presenter; this class does no caching
   * of its own.
   */
  @Override
  public MyPublishPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  public static MyPublishPresenter provideInstance(
      Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    // The model and view are the only constructor arguments; they are passed to BasePresenter
    // through super(model, rootView).
    MyPublishPresenter instance = new MyPublishPresenter(modelProvider.get(), rootViewProvider.get());
    // The field assignments here follow the same order as
    // MyPublishPresenter_MembersInjector.injectMembers, and each provider is asked exactly once.
    MyPublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyPublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyPublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyPublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MyPublishPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    MyPublishPresenter_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The list supplied here becomes the presenter's row store, so the presenter shares whatever
    // list instance this provider returns.
    MyPublishPresenter_MembersInjector.injectMyPublishBeans(instance, myPublishBeansProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers as the constructor and in the same order, so the arguments must
   * line up by position; several share a type, and a mix-up there would still compile.
   */
  public static MyPublishPresenter_Factory create(Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyPublishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mAdapterProvider, schedulerProvider, myPublishBeansProvider);
  }

  public static MyPublishPresenter newMyPublishPresenter(MyPublishContract.Model model,
      MyPublishContract.View rootView) {
    return new MyPublishPresenter(model, rootView);
  }
}
