/*
 * Builds the object graph that gives a DownlineNotifyWindowActivity its
 * DownlineNotifyWindowPresenter. The builder takes a DownlineNotifyWindowModule and an
 * AppComponent instead of a view. The module supplies both the contract View and the contract
 * Model, and it derives the Model from a cached DownlineNotifyWindowModel built out of
 * AppComponent objects. initialize wires the AppComponent adapters, the cached model, the two
 * cached module results and the cached presenter, and inject() hands that presenter to the
 * activity.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.app.utils.SchedulerProvider_Factory;
import com.calvitor.cliped.di.module.DownlineNotifyWindowModule;
import com.calvitor.cliped.di.module.DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory;
import com.calvitor.cliped.di.module.DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory;
import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.calvitor.cliped.mvp.model.DownlineNotifyWindowModel;
import com.calvitor.cliped.mvp.model.DownlineNotifyWindowModel_Factory;
import com.calvitor.cliped.mvp.presenter.DownlineNotifyWindowPresenter;
import com.calvitor.cliped.mvp.presenter.DownlineNotifyWindowPresenter_Factory;
import com.calvitor.cliped.mvp.ui.activity.DownlineNotifyWindowActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every cached object lives in this instance, so separate components give the activity separate
 * presenters, models and views.
 */
public final class DaggerDownlineNotifyWindowComponent implements DownlineNotifyWindowComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model. It is reached only as input to the module's Model provider below.
   */
  private Provider<DownlineNotifyWindowModel> downlineNotifyWindowModelProvider;

  /**
   * Holds whatever the module returns for the contract Model. It is not a cast of the concrete
   * provider, so the module decides what the presenter actually gets.
   */
  private Provider<DownlineNotifyWindowContract.Model> provideDownlineNotifyWindowModelProvider;

  private Provider<DownlineNotifyWindowContract.View> provideDownlineNotifyWindowViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<DownlineNotifyWindowPresenter> downlineNotifyWindowPresenterProvider;

  /**
   * Only build() calls this, after the module and the AppComponent have both been checked for
   * presence.
   */
  private DaggerDownlineNotifyWindowComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the public Builder. Its constructor is private, so code outside this class can obtain
   * one only here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is read at the point it is passed. Every line must therefore come after
   * the assignments it uses: the module Model step after the concrete model, and the presenter
   * step after everything else.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The concrete model is built at most once per component, and only when the module's Model
    // method first needs it.
    this.downlineNotifyWindowModelProvider =
        DoubleCheck.provider(
            DownlineNotifyWindowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's Model method runs at most once per component, on first use, and is given the
    // cached concrete model. Its result is reused after that.
    this.provideDownlineNotifyWindowModelProvider =
        DoubleCheck.provider(
            DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory.create(builder.downlineNotifyWindowModule, downlineNotifyWindowModelProvider));
    // The view comes from the module, not from the caller, and is cached after the first request.
    // The module passed to the builder therefore fixes which view the presenter talks to.
    this.provideDownlineNotifyWindowViewProvider =
        DoubleCheck.provider(DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory.create(builder.downlineNotifyWindowModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is created once per component, on the first inject, from the module-provided
    // Model and View plus the AppComponent objects. Later inject calls get the same instance.
    this.downlineNotifyWindowPresenterProvider =
        DoubleCheck.provider(
            DownlineNotifyWindowPresenter_Factory.create(
                provideDownlineNotifyWindowModelProvider,
                provideDownlineNotifyWindowViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                SchedulerProvider_Factory.create()));
  }

  @Override
  public void inject(DownlineNotifyWindowActivity activity) {
    injectDownlineNotifyWindowActivity(activity);
  }

  /**
   * Sets the cached presenter on the activity through BaseActivity's member injector. The same
   * activity is returned, and inject discards it.
   */
  private DownlineNotifyWindowActivity injectDownlineNotifyWindowActivity(DownlineNotifyWindowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, downlineNotifyWindowPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null and return this for chaining. A repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private DownlineNotifyWindowModule downlineNotifyWindowModule;

    private AppComponent appComponent;

    private Builder() {}

    public DownlineNotifyWindowComponent build() {
      // The module is checked first, so when both inputs are missing the error names
      // DownlineNotifyWindowModule.
      if (downlineNotifyWindowModule == null) {
        throw new IllegalStateException(DownlineNotifyWindowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownlineNotifyWindowComponent(this);
    }

    public Builder downlineNotifyWindowModule(DownlineNotifyWindowModule downlineNotifyWindowModule) {
      this.downlineNotifyWindowModule = Preconditions.checkNotNull(downlineNotifyWindowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards get() to the AppComponent each time, with no caching. It rejects a null result with a
   * NullPointerException carrying the message shown; the adapters that follow work the same way.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Like every adapter here, it calls the stored AppComponent on each get(), so it depends on that
   * component for the whole lifetime of this one.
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
