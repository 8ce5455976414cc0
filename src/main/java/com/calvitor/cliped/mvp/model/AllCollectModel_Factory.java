/*
 * Builds AllCollectModel instances for dependency injection. get() hands off to provideInstance,
 * which takes one value from each of the three providers, builds the model with the repository
 * manager and then sets its Gson and Application fields through AllCollectModel_MembersInjector.
 * The static create method wraps three providers into a reusable factory. newAllCollectModel
 * builds a model without any field injection.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCollectModel_Factory implements Factory<AllCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllCollectModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllCollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run first because the field setters need an existing instance to
    // write into. If any provider throws, no model is returned.
    AllCollectModel instance = new AllCollectModel(repositoryManagerProvider.get());
    AllCollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllCollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the repository manager is set, so mGson and mApplication stay null on the model this
  // method returns.
  public static AllCollectModel newAllCollectModel(IRepositoryManager repositoryManager) {
    return new AllCollectModel(repositoryManager);
  }
}
