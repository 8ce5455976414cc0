/*
 * Builds NewSplashModel objects from three providers the factory keeps. Both get and the static
 * provideInstance draw one value from each provider and wire them into a new model, so each call
 * yields a separate NewSplashModel. create is the static way to build the factory.
 * newNewSplashModel makes a model from a repository manager alone.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewSplashModel. It runs constructor injection first and then field injection
 * for mGson and mApplication.
 */
public final class NewSplashModel_Factory implements Factory<NewSplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSplashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSplashModel get() {
    // Goes through the static provideInstance, so the graph and code that holds its own providers
    // build the model in the same steps.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewSplashModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must come first, since the two field setters below need an existing instance
    // to write into.
    NewSplashModel instance = new NewSplashModel(repositoryManagerProvider.get());
    NewSplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSplashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSplashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NewSplashModel newNewSplashModel(IRepositoryManager repositoryManager) {
    // Skips field injection: mGson and mApplication are not set here, so a caller using this path
    // must supply them before the model relies on them.
    return new NewSplashModel(repositoryManager);
  }
}
