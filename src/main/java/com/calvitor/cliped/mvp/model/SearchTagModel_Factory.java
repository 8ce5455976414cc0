/*
 * Dagger factory that produces a new SearchTagModel on each get. provideInstance builds the model
 * from the repository manager and then assigns mGson and mApplication through
 * SearchTagModel_MembersInjector. It asks each of the three providers once per instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTagModel_Factory implements Factory<SearchTagModel> {
  /**
   * Feeds the SearchTagModel constructor; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTagModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchTagModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before the inject methods can write its fields, so construction
    // comes first.
    SearchTagModel instance = new SearchTagModel(repositoryManagerProvider.get());
    SearchTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers for later; nothing is fetched yet.
    return new SearchTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null, since this path performs no field
   * injection.
   */
  public static SearchTagModel newSearchTagModel(IRepositoryManager repositoryManager) {
    return new SearchTagModel(repositoryManager);
  }
}
