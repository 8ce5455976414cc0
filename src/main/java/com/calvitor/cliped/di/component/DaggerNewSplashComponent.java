/*
 * Builds the splash screen's presenter and hands it to a NewSplashActivity, combining services
 * read from an AppComponent with a model and view supplied through a NewSplashModule. The public
 * Builder requires both the module and the AppComponent before build. The constructor then runs
 * initialize, which chains providers in dependency order. A concrete NewSplashModel is created
 * from AppComponent services and passed through the module's model method, and the module's view,
 * the resulting model and the presenter are each cached per component instance.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.app.utils.SchedulerProvider_Factory;
import com.calvitor.cliped.di.module.NewSplashModule;
import com.calvitor.cliped.di.module.NewSplashModule_ProvideNewSplashModelFactory;
import com.calvitor.cliped.di.module.NewSplashModule_ProvideNewSplashViewFactory;
import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.model.NewSplashModel;
import com.calvitor.cliped.mvp.model.NewSplashModel_Factory;
import com.calvitor.cliped.mvp.presenter.NewSplashPresenter;
import com.calvitor.cliped.mvp.presenter.NewSplashPresenter_Factory;
import com.calvitor.cliped.mvp.ui.activity.NewSplashActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewSplashComponent implements NewSplashComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model built from the repository manager, Gson and Application.
   */
  private Provider<NewSplashModel> newSplashModelProvider;

  /**
   * Caches what the module's model method returns when given the concrete model provider; the
   * presenter reads this one, not newSplashModelProvider.
   */
  private Provider<NewSplashContract.Model> provideNewSplashModelProvider;

  /**
   * The view comes from the module rather than the builder and is cached after its first get.
   */
  private Provider<NewSplashContract.View> provideNewSplashViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Caching presenter provider; its first get pulls in the module's view and model.
   */
  private Provider<NewSplashPresenter> newSplashPresenterProvider;

  /**
   * Private; reached only through Builder.build after both inputs were checked.
   */
  private DaggerNewSplashComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose constructor is private, so this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: newSplashModelProvider must be assigned before the module model factory that
   * wraps it, and both module factories read builder.newSplashModule, which build has verified. No
   * module or AppComponent method runs here; every call waits for the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newSplashModelProvider =
        DoubleCheck.provider(
            NewSplashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // There are two caching layers: the concrete model is created once, and the module's result is
    // also kept, so the module method runs at most once per component.
    this.provideNewSplashModelProvider =
        DoubleCheck.provider(
            NewSplashModule_ProvideNewSplashModelFactory.create(builder.newSplashModule, newSplashModelProvider));
    this.provideNewSplashViewProvider =
        DoubleCheck.provider(NewSplashModule_ProvideNewSplashViewFactory.create(builder.newSplashModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Argument order follows the presenter factory; the scheduler input comes from its own factory
    // and needs neither the module nor the AppComponent.
    this.newSplashPresenterProvider =
        DoubleCheck.provider(
            NewSplashPresenter_Factory.create(
                provideNewSplashModelProvider,
                provideNewSplashViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                SchedulerProvider_Factory.create()));
  }

  @Override
  public void inject(NewSplashActivity activity) {
    injectNewSplashActivity(activity);
  }

  private NewSplashActivity injectNewSplashActivity(NewSplashActivity instance) {
    // The first get builds the model, view and presenter, so a null from an AppComponent method
    // throws here rather than in build.
    BaseActivity_MembersInjector.injectMPresenter(instance, newSplashPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately; a second call to a setter keeps the last value.
   */
  public static final class Builder {
    private NewSplashModule newSplashModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewSplashComponent build() {
      // The module is checked first, so when both are missing the message names NewSplashModule.
      if (newSplashModule == null) {
        throw new IllegalStateException(NewSplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewSplashComponent(this);
    }

    public Builder newSplashModule(NewSplashModule newSplashModule) {
      this.newSplashModule = Preconditions.checkNotNull(newSplashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent each time it is asked; it feeds only the
   * model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws NullPointerException with this message.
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
   * One adapter instance reaches both the model factory and the presenter factory.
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
   * Consumed only by the presenter factory, as are the image loader and app manager adapters
   * below.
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
