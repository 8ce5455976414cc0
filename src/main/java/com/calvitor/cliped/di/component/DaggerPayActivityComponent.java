/*
 * Builds the payment screen's presenter from AppComponent services and a caller-supplied view,
 * then gives it to a PayActivity. The private Builder is reached through the
 * PayActivityComponent.Builder interface and refuses to build until both the AppComponent and the
 * view are set. initialize then links providers in dependency order. The model and presenter are
 * cached per component, so every inject call reuses one presenter, and nested Provider classes
 * fetch AppComponent services lazily and throw if one returns null.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.contract.PayActivityContract;
import com.calvitor.cliped.mvp.model.PayActivityModel;
import com.calvitor.cliped.mvp.model.PayActivityModel_Factory;
import com.calvitor.cliped.mvp.presenter.PayActivityPresenter;
import com.calvitor.cliped.mvp.presenter.PayActivityPresenter_Factory;
import com.calvitor.cliped.mvp.ui.activity.PayActivity;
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

public final class DaggerPayActivityComponent implements PayActivityComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get creates a PayActivityModel; later gets return that same object.
   */
  private Provider<PayActivityModel> payActivityModelProvider;

  /**
   * The same provider as payActivityModelProvider, exposed under the contract type so the
   * presenter shares the cached model.
   */
  private Provider<PayActivityContract.Model> bindPayActivityModelProvider;

  /**
   * Hands back the exact view passed to the builder on every get.
   */
  private Provider<PayActivityContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Caching presenter provider; its first get also creates the model.
   */
  private Provider<PayActivityPresenter> payActivityPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both inputs are non-null.
   */
  private DaggerPayActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers see only the interface methods because the Builder class itself is private.
   */
  public static PayActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before any factory that takes them, so no factory captures a null
   * field. Building a provider calls nothing on the AppComponent; services are fetched on the
   * first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.payActivityModelProvider =
        DoubleCheck.provider(
            PayActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The raw cast reuses the cached provider instead of wrapping it again; the unchecked warning
    // is suppressed on the method.
    this.bindPayActivityModelProvider = (Provider) payActivityModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs in the order the presenter factory declares them, all coming from the builder,
    // the AppComponent or the cached model.
    this.payActivityPresenterProvider =
        DoubleCheck.provider(
            PayActivityPresenter_Factory.create(
                bindPayActivityModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    // The first get builds the model and presenter; a null from an AppComponent method surfaces
    // here, not in build.
    BaseActivity_MembersInjector.injectMPresenter(instance, payActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once, and a repeated call keeps the last value. The fields survive
   * build, so building twice yields two components sharing one view.
   */
  private static final class Builder implements PayActivityComponent.Builder {
    private AppComponent appComponent;

    private PayActivityContract.View view;

    @Override
    public PayActivityComponent build() {
      // Checked before the view, so when both are missing the message names AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PayActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayActivityComponent(this);
    }

    @Override
    public Builder view(PayActivityContract.View view) {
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
   * Queries the AppComponent on every get rather than caching; only the model factory uses this
   * adapter.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message.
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

  /**
   * Shared by the model and presenter factories through this one adapter instance.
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
   * Passed only to the presenter factory, as are the image loader and app manager adapters below.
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
