/*
 * Produces PayActivityModel instances from stored providers of the repository manager, Gson and
 * Application. A call to get is passed on to the static provideInstance. That method asks each
 * provider once and assembles a new model, so nothing is cached between calls. create wraps three
 * providers in a factory. newPayActivityModel builds a model that has only its constructor
 * argument.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PayActivityModel. It runs constructor injection first and then field injection
 * for mGson and mApplication.
 */
public final class PayActivityModel_Factory implements Factory<PayActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayActivityModel get() {
    // Each call produces a new model, because provideInstance keeps no reference to earlier
    // results.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is fetched and used first, since the static setters of
    // PayActivityModel_MembersInjector can only act on a constructed instance.
    PayActivityModel instance = new PayActivityModel(repositoryManagerProvider.get());
    PayActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayActivityModel newPayActivityModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is passed; neither injected field is filled on this path.
    return new PayActivityModel(repositoryManager);
  }
}
