/*
 * Builds ToolModel objects for dependency injection. get() hands off to provideInstance, which
 * first constructs the model with the repository manager and then sets its Gson and Application
 * fields through ToolModel_MembersInjector. create wraps the three providers in a factory. Each
 * get() call asks every provider again and returns a new model, so whether values are shared
 * depends only on the providers.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolModel_Factory implements Factory<ToolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ToolModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ToolModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection runs first. The two field setters can only run once the object exists,
    // so the ToolModel constructor cannot rely on mGson or mApplication.
    ToolModel instance = new ToolModel(repositoryManagerProvider.get());
    ToolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ToolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ToolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ToolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay unset until something injects
   * them.
   */
  public static ToolModel newToolModel(IRepositoryManager repositoryManager) {
    return new ToolModel(repositoryManager);
  }
}
