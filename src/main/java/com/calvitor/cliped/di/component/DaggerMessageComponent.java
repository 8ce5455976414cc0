/*
 * Builds the object graph for the message screen and injects its presenter into a MessageActivity.
 * A caller sets an AppComponent and a MessageContract.View on the builder, and build() checks
 * both. The constructor then runs initialize(), which wires providers in dependency order.
 * App-wide services are read through small adapters over the AppComponent, the model is built from
 * three of them, and the presenter from the model, the view and four more services. Model and
 * presenter are each cached per component, so every activity passed to inject() on one component
 * instance gets the same presenter.
 */
package com.calvitor.cliped.di.component;

import android.app.Application;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.app.utils.SchedulerProvider_Factory;
import com.calvitor.cliped.mvp.contract.MessageContract;
import com.calvitor.cliped.mvp.model.MessageModel;
import com.calvitor.cliped.mvp.model.MessageModel_Factory;
import com.calvitor.cliped.mvp.presenter.MessagePresenter;
import com.calvitor.cliped.mvp.presenter.MessagePresenter_Factory;
import com.calvitor.cliped.mvp.ui.activity.MessageActivity;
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

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Each adapter field is assigned once in initialize() and only read afterwards; the adapters
   * hold no cached value of their own.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Caching provider: the first get() builds the model, and later calls return that same instance.
   */
  private Provider<MessageModel> messageModelProvider;

  /**
   * Same object as messageModelProvider, viewed through the contract type that the presenter
   * factory asks for.
   */
  private Provider<MessageContract.Model> bindMessageModelProvider;

  /**
   * Always returns the exact view given to the builder; nothing is ever rebuilt here.
   */
  private Provider<MessageContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Cached presenter, built on the first inject() call rather than in initialize().
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Reachable only from Builder.build(), so both builder fields are non-null by the time
   * initialize() reads them.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Hands out the private Builder as the public interface type, so callers have no other way to
   * start one.
   */
  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives provider objects, not values: every provider
   * passed in must already be assigned, or a null would be captured and fail on first use. Nothing
   * is instantiated yet; objects are created lazily on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Because the factory is wrapped in DoubleCheck, the repository manager, Gson and Application
    // are requested from the AppComponent only when the model is first built.
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast with no wrapper; generic types are erased, so the presenter receives the very
    // MessageModel instance cached above.
    this.bindMessageModelProvider = (Provider) messageModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Depends on the contract-typed model provider and the view provider, so this assignment must
    // stay after both.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                bindMessageModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                SchedulerProvider_Factory.create()));
  }

  /**
   * Sets the activity's presenter field. A second activity injected through the same component
   * receives the identical presenter instance.
   */
  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    // This get() first triggers creation of the model and presenter, so a null from any
    // AppComponent method surfaces here as a NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null at once, and build() rejects anything
   * left unset.
   */
  private static final class Builder implements MessageComponent.Builder {
    private AppComponent appComponent;

    private MessageContract.View view;

    @Override
    public MessageComponent build() {
      // An unset AppComponent fails with an IllegalStateException that names the missing type,
      // before any provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MessageContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    @Override
    public Builder view(MessageContract.View view) {
      // A null view throws a NullPointerException here; calling the setter again replaces the
      // earlier value.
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
   * Forwards every get() to the AppComponent and caches nothing, so each call asks the
   * AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer becomes a NullPointerException carrying this message instead of reaching the
      // model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for Gson, consumed only by the model factory.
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
   * Forwarding adapter for the error handler; the presenter factory is its only consumer.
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

  /**
   * The last forwarding adapter follows the same rule: a fresh call to the AppComponent on each
   * get(), and a null fails immediately.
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
