/*
 * Creates AllTagsModel objects for injection. get() calls provideInstance, which asks each
 * provider for a value, passes the repository manager to the constructor and then fills the Gson
 * and Application fields through AllTagsModel_MembersInjector. create builds a factory from three
 * providers. newAllTagsModel returns a model with only the repository manager set.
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
public final class AllTagsModel_Factory implements Factory<AllTagsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllTagsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AllTagsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AllTagsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so construction comes before both
    // injector calls. If any provider throws, no model is returned.
    AllTagsModel instance = new AllTagsModel(repositoryManagerProvider.get());
    AllTagsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AllTagsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AllTagsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllTagsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so the caller gets a model whose Gson and Application fields are null.
  public static AllTagsModel newAllTagsModel(IRepositoryManager repositoryManager) {
    return new AllTagsModel(repositoryManager);
  }
}
