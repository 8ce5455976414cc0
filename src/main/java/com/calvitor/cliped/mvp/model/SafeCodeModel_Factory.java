/*
 * Dagger factory that builds SafeCodeModel. It constructs the model with the repository manager,
 * then sets mGson and mApplication through SafeCodeModel_MembersInjector. Each get call asks every
 * provider again and returns a new instance, and nothing here caches the result.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeCodeModel_Factory implements Factory<SafeCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafeCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SafeCodeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SafeCodeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the static inject methods need an existing instance to
    // write into; mGson is set before mApplication.
    SafeCodeModel instance = new SafeCodeModel(repositoryManagerProvider.get());
    SafeCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SafeCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get.
   */
  public static SafeCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SafeCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps null mGson and mApplication until they are
   * injected separately.
   */
  public static SafeCodeModel newSafeCodeModel(IRepositoryManager repositoryManager) {
    return new SafeCodeModel(repositoryManager);
  }
}
