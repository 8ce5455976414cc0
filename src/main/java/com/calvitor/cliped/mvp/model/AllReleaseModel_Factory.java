/*
 * Produces AllReleaseModel instances for injection. get() delegates to provideInstance, which
 * takes a fresh value from each of the three providers, builds the model with the repository
 * manager and then sets mGson and mApplication through AllReleaseModel_MembersInjector. create
 * wraps providers into a reusable factory. newAllReleaseModel builds a model whose injected fields
 * stay null.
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
public final class AllReleaseModel_Factory implements Factory<AllReleaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReleaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllReleaseModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllReleaseModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection runs before field injection because the setters need an instance. Each
    // provider is asked exactly once per model built.
    AllReleaseModel instance = new AllReleaseModel(repositoryManagerProvider.get());
    AllReleaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllReleaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllReleaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReleaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so mGson and mApplication stay null. queryMyReleaseData reads
  // App.getGson() rather than mGson, so that path does not depend on them.
  public static AllReleaseModel newAllReleaseModel(IRepositoryManager repositoryManager) {
    return new AllReleaseModel(repositoryManager);
  }
}
