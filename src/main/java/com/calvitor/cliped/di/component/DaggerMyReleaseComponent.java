/*
 * Builds the graph for MyReleaseFragment and injects its presenter. Unlike the other screens, the
 * view and the contract-typed model come from a MyReleaseModule instance rather than from the
 * builder. The builder therefore requires the module and an AppComponent. The concrete model is
 * cached, then passed to the module's model method, whose result is cached again. The presenter is
 * built from that result, the module's view and four app services. It takes six dependencies and
 * no scheduler.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.di.module.MyReleaseModule;
import com.calvitor.cliped.di.module.MyReleaseModule_ProvideMyReleaseModelFactory;
import com.calvitor.cliped.di.module.MyReleaseModule_ProvideMyReleaseViewFactory;
import com.calvitor.cliped.mvp.contract.MyReleaseContract;
import com.calvitor.cliped.mvp.model.MyReleaseModel;
import com.calvitor.cliped.mvp.model.MyReleaseModel_Factory;
import com.calvitor.cliped.mvp.presenter.MyReleasePresenter;
import com.calvitor.cliped.mvp.presenter.MyReleasePresenter_Factory;
import com.calvitor.cliped.mvp.ui.fragment.MyReleaseFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyReleaseComponent implements MyReleaseComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model, built from three AppComponent services.
   */
  private Provider<MyReleaseModel> myReleaseModelProvider;

  /**
   * Caches whatever the module returns for the contract type when handed the concrete model
   * provider.
   */
  private Provider<MyReleaseContract.Model> provideMyReleaseModelProvider;

  /**
   * Cached view obtained from the module instance, not from the builder.
   */
  private Provider<MyReleaseContract.View> provideMyReleaseViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private Provider<MyReleasePresenter> myReleasePresenterProvider;

  /**
   * Called only from build(), after both the module and the AppComponent have been checked.
   */
  private DaggerMyReleaseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder type, whose constructor is private, so this method is the only
   * way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The concrete model provider must be assigned before the module's model factory captures it,
   * and both module providers before the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps one model per component, built when the module's model method first asks
    // for it.
    this.myReleaseModelProvider =
        DoubleCheck.provider(
            MyReleaseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passes the module instance and the model provider; the module decides what contract object
    // is returned, and the first result is kept.
    this.provideMyReleaseModelProvider =
        DoubleCheck.provider(
            MyReleaseModule_ProvideMyReleaseModelFactory.create(builder.myReleaseModule, myReleaseModelProvider));
    // Uses only the module instance, so the view is fixed by whatever the module was created with.
    this.provideMyReleaseViewProvider =
        DoubleCheck.provider(MyReleaseModule_ProvideMyReleaseViewFactory.create(builder.myReleaseModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six dependencies, in the presenter factory's parameter order.
    this.myReleasePresenterProvider =
        DoubleCheck.provider(
            MyReleasePresenter_Factory.create(
                provideMyReleaseModelProvider,
                provideMyReleaseViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injects the cached presenter; repeated calls on one component reuse that presenter.
   */
  @Override
  public void inject(MyReleaseFragment fragment) {
    injectMyReleaseFragment(fragment);
  }

  private MyReleaseFragment injectMyReleaseFragment(MyReleaseFragment instance) {
    // The first get() resolves the module's view and model and then builds the presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, myReleasePresenterProvider.get());
    return instance;
  }

  /**
   * Public type with a private constructor; the module and the AppComponent are both mandatory.
   */
  public static final class Builder {
    private MyReleaseModule myReleaseModule;

    private AppComponent appComponent;

    /**
     * Keeps construction inside builder(), so every instance starts with both fields unset.
     */
    private Builder() {}

    /**
     * Checks the module before the AppComponent, so with both missing the module is the one
     * reported.
     */
    public MyReleaseComponent build() {
      // Without the module neither the view nor the contract model can be provided, so build()
      // stops here.
      if (myReleaseModule == null) {
        throw new IllegalStateException(MyReleaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyReleaseComponent(this);
    }

    /**
     * A null module is rejected at once with a NullPointerException; a later call replaces the
     * earlier module.
     */
    public Builder myReleaseModule(MyReleaseModule myReleaseModule) {
      this.myReleaseModule = Preconditions.checkNotNull(myReleaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Provider that forwards to the AppComponent on every call and stores nothing.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws a NullPointerException with this message rather than passing null on
      // to the model.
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
   * Last forwarding adapter; only the presenter factory reads it.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Delegates each time; the presenter's DoubleCheck limits this to one call per component in
      // practice.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
