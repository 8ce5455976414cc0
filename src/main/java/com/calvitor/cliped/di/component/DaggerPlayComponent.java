/*
 * Builds the play screen's presenter and injects it into a PlayFragment, combining AppComponent
 * services with a model and view supplied through a PlayModule. The public Builder demands both
 * the module and the AppComponent before build. initialize then wires providers so each factory
 * gets the providers of its inputs. The concrete PlayModel is created from AppComponent services
 * and passed through the module's model method, and that result, the module's view and the
 * presenter are cached per component instance.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.di.module.PlayModule;
import com.calvitor.cliped.di.module.PlayModule_ProvidePlayModelFactory;
import com.calvitor.cliped.di.module.PlayModule_ProvidePlayViewFactory;
import com.calvitor.cliped.mvp.contract.PlayContract;
import com.calvitor.cliped.mvp.model.PlayModel;
import com.calvitor.cliped.mvp.model.PlayModel_Factory;
import com.calvitor.cliped.mvp.presenter.PlayPresenter;
import com.calvitor.cliped.mvp.presenter.PlayPresenter_Factory;
import com.calvitor.cliped.mvp.ui.fragment.PlayFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPlayComponent implements PlayComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caches the concrete model built from the repository manager, Gson and Application.
   */
  private Provider<PlayModel> playModelProvider;

  /**
   * Caches the module's model method result for the concrete model; this, not playModelProvider,
   * feeds the presenter.
   */
  private Provider<PlayContract.Model> providePlayModelProvider;

  /**
   * The fragment's view comes from the module, and the first returned value is kept for later
   * gets.
   */
  private Provider<PlayContract.View> providePlayViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Caching presenter provider; the first get pulls in the module's model and view.
   */
  private Provider<PlayPresenter> playPresenterProvider;

  /**
   * Private; only Builder.build reaches it, once both inputs are known non-null.
   */
  private DaggerPlayComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the concrete Builder, whose constructor is private, so this is the only way to create
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * playModelProvider must be assigned before the module model factory that wraps it, and both
   * module factories read builder.playModule, which build has checked. Nothing on the module or
   * the AppComponent is called here; calls wait for the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.playModelProvider =
        DoubleCheck.provider(
            PlayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's model method runs at most once per component, since its result is cached on top
    // of the already cached concrete model.
    this.providePlayModelProvider =
        DoubleCheck.provider(
            PlayModule_ProvidePlayModelFactory.create(builder.playModule, playModelProvider));
    this.providePlayViewProvider =
        DoubleCheck.provider(PlayModule_ProvidePlayViewFactory.create(builder.playModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Six inputs in the presenter factory's declared order: the module's model and view, then four
    // AppComponent services.
    this.playPresenterProvider =
        DoubleCheck.provider(
            PlayPresenter_Factory.create(
                providePlayModelProvider,
                providePlayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PlayFragment fragment) {
    injectPlayFragment(fragment);
  }

  private PlayFragment injectPlayFragment(PlayFragment instance) {
    // Injection goes through the fragment base injector; the first get here builds the model, view
    // and presenter, so a null from the AppComponent throws at this point rather than in build.
    BaseFragment_MembersInjector.injectMPresenter(instance, playPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately; setting a value twice keeps the last one.
   */
  public static final class Builder {
    private PlayModule playModule;

    private AppComponent appComponent;

    private Builder() {}

    public PlayComponent build() {
      // The module is checked first, so when both are missing the message names PlayModule.
      if (playModule == null) {
        throw new IllegalStateException(PlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayComponent(this);
    }

    public Builder playModule(PlayModule playModule) {
      this.playModule = Preconditions.checkNotNull(playModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get; only the model factory uses
   * it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return throws NullPointerException with this message.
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
   * One adapter instance serves both the model factory and the presenter factory.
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
   * Passed only to the presenter factory, like the image loader and app manager adapters below.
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
