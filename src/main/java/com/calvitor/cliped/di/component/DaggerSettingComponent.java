/*
 * Supplies a SettingActivity with its presenter. The Builder takes an AppComponent and a
 * SettingContract.View, build rejects either one missing, and initialize connects providers
 * without building anything. Adapter classes read repository manager, Gson, Application, error
 * handler, image loader and app manager from the AppComponent on each get. The model and the
 * presenter are wrapped in DoubleCheck, so one of each exists per component instance, created on
 * first request. inject hands that presenter to the activity through the member injector.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.app.utils.SchedulerProvider_Factory;
import com.calvitor.cliped.mvp.contract.SettingContract;
import com.calvitor.cliped.mvp.model.SettingModel;
import com.calvitor.cliped.mvp.model.SettingModel_Factory;
import com.calvitor.cliped.mvp.presenter.SettingPresenter;
import com.calvitor.cliped.mvp.presenter.SettingPresenter_Factory;
import com.calvitor.cliped.mvp.ui.activity.SettingActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caching provider; at most one model per component instance.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * The same provider object as settingModelProvider, viewed through the contract's Model type, so
   * both give the identical model.
   */
  private Provider<SettingContract.Model> bindSettingModelProvider;

  /**
   * Returns the builder's view every time; it is never constructed here.
   */
  private Provider<SettingContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Builds the presenter on the first get and returns that same object on every later get.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Reached only through Builder.build, after both inputs have been checked.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is stored before a factory that takes it is created, since an
   * unassigned field would be captured as null. The AppComponent is only queried later, when a get
   * actually runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw, unchecked cast; reusing the cached provider rather than wrapping a new one keeps one
    // shared model.
    this.bindSettingModelProvider = (Provider) settingModelProvider;
    // Adapts the already-checked view to the Provider shape the presenter factory expects.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Providers are passed rather than values, so the presenter's inputs are resolved lazily on
    // first request.
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                bindSettingModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                SchedulerProvider_Factory.create()));
  }

  /**
   * Calling this again, even for another activity, supplies the same cached presenter.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // This get is the point where the model, the AppComponent lookups and the presenter are first
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw a NullPointerException on null straight away; repeating a setter keeps the last
   * value.
   */
  private static final class Builder implements SettingComponent.Builder {
    private AppComponent appComponent;

    private SettingContract.View view;

    @Override
    public SettingComponent build() {
      // Tested before the view, so with both inputs missing only this message is reported.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Example: build() without a view throws IllegalStateException saying
      // "com.calvitor.cliped.mvp.contract.SettingContract.View must be set".
      if (view == null) {
        throw new IllegalStateException(SettingContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    @Override
    public Builder view(SettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Uncached adapter: every get calls the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Turns a null result into a NullPointerException carrying the message below before it can
     * reach the model.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson adapter, consumed only by the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Application adapter, shared by the model and presenter factories.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
