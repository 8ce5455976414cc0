/*
 * Builds the graph for MyPublishFragment and fills four of its fields: the presenter, a
 * RecyclerView adapter, a layout manager and a list of HomeVideoBean. The list, adapter and layout
 * manager come from MyPublishModule factories, and each is cached per component. As a result, the
 * list held by the fragment is the same object given to the adapter and to the presenter, so an
 * item added through one is visible to the others. The presenter also receives the model, the
 * view, four app services and a scheduler factory. Everything is built lazily on the first
 * inject().
 */
package com.calvitor.cliped.di.component;

import android.app.Application;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.app.utils.SchedulerProvider_Factory;
import com.calvitor.cliped.di.module.MyPublishModule_ProvideAdapterFactory;
import com.calvitor.cliped.di.module.MyPublishModule_ProvideLayoutManagerFactory;
import com.calvitor.cliped.di.module.MyPublishModule_ProvideMyPublishBeansFactory;
import com.calvitor.cliped.mvp.contract.MyPublishContract;
import com.calvitor.cliped.mvp.model.MyPublishModel;
import com.calvitor.cliped.mvp.model.MyPublishModel_Factory;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.MyPublishPresenter;
import com.calvitor.cliped.mvp.presenter.MyPublishPresenter_Factory;
import com.calvitor.cliped.mvp.ui.fragment.MyPublishFragment;
import com.calvitor.cliped.mvp.ui.fragment.MyPublishFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyPublishComponent implements MyPublishComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<MyPublishModel> myPublishModelProvider;

  private Provider<MyPublishContract.Model> bindMyPublishModelProvider;

  private Provider<MyPublishContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Single cached list shared by the adapter, the presenter and the fragment; it is never copied
   * between them.
   */
  private Provider<List<HomeVideoBean>> provideMyPublishBeansProvider;

  /**
   * Cached adapter created over the shared list above.
   */
  private Provider<RecyclerView.Adapter> provideAdapterProvider;

  /**
   * Cached layout manager; nothing else in the graph depends on it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Cached presenter with nine dependencies.
   */
  private Provider<MyPublishPresenter> myPublishPresenterProvider;

  private DaggerMyPublishComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the private Builder through the interface type declared by the component.
   */
  public static MyPublishComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies come first. The bean list precedes the adapter, and both precede the presenter,
   * because each factory captures the provider objects as they stand at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Caches the model so its repository manager, Gson and Application are read from the
    // AppComponent only once.
    this.myPublishModelProvider =
        DoubleCheck.provider(
            MyPublishModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Same model provider under the contract type; the unchecked cast adds no wrapper.
    this.bindMyPublishModelProvider = (Provider) myPublishModelProvider;
    // Always yields the builder's view instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The module factory takes no inputs. DoubleCheck turns it into one list per component instead
    // of a new list per get().
    this.provideMyPublishBeansProvider =
        DoubleCheck.provider(MyPublishModule_ProvideMyPublishBeansFactory.create());
    // Takes the list provider rather than a list, so the adapter and other consumers resolve to
    // the single cached list on first use.
    this.provideAdapterProvider =
        DoubleCheck.provider(MyPublishModule_ProvideAdapterFactory.create(provideMyPublishBeansProvider));
    // Argument order must match the presenter factory's parameters. The adapter and the list
    // passed here are the same cached instances later injected into the fragment.
    this.myPublishPresenterProvider =
        DoubleCheck.provider(
            MyPublishPresenter_Factory.create(
                bindMyPublishModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider,
                SchedulerProvider_Factory.create(),
                provideMyPublishBeansProvider));
    // Created after the presenter only because the presenter does not need it; it could sit
    // anywhere before injection.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(MyPublishModule_ProvideLayoutManagerFactory.create());
  }

  /**
   * Sets the fragment's four fields; a second fragment injected through this component receives
   * the same four objects.
   */
  @Override
  public void inject(MyPublishFragment fragment) {
    injectMyPublishFragment(fragment);
  }

  private MyPublishFragment injectMyPublishFragment(MyPublishFragment instance) {
    // Presenter first, which also builds the model, the list and the adapter on this first call.
    BaseFragment_MembersInjector.injectMPresenter(instance, myPublishPresenterProvider.get());
    // Returns the adapter already built for the presenter, not a new one.
    MyPublishFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    // First get() creates the layout manager; later calls reuse it.
    MyPublishFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    // Gives the fragment the same list object the adapter was built over.
    MyPublishFragment_MembersInjector.injectMyPublishBeans(
        instance, provideMyPublishBeansProvider.get());
    return instance;
  }

  /**
   * Requires an AppComponent and a MyPublishContract.View before build() will succeed.
   */
  private static final class Builder implements MyPublishComponent.Builder {
    private AppComponent appComponent;

    private MyPublishContract.View view;

    @Override
    public MyPublishComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when the AppComponent is set, so this message means only the view is missing.
      if (view == null) {
        throw new IllegalStateException(MyPublishContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPublishComponent(this);
    }

    @Override
    public Builder view(MyPublishContract.View view) {
      // Fails fast with a NullPointerException on null; a repeated call overwrites the stored
      // view.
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
   * Delegates to the AppComponent each time get() is called, keeping no reference to earlier
   * results.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from the AppComponent into a NullPointerException with this text.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for Gson, consumed only when the model is first created.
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
   * Last of the forwarding adapters, read only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // No caching here; the presenter's DoubleCheck ensures this runs once per component in
      // practice.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
