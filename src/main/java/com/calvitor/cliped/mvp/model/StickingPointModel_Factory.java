/*
 * Dagger factory for StickingPointModel. It keeps providers for the repository manager, Gson and
 * Application, and on each get() it constructs a model with the repository manager. It then sets
 * the remaining two fields through StickingPointModel_MembersInjector's static methods, so every
 * request produces a separate, completely filled instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickingPointModel_Factory implements Factory<StickingPointModel> {
  /**
   * Read only when a model is built; its value becomes the model's constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StickingPointModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StickingPointModel get() {
    // Shares the static build path, so a caller that already holds these providers gets the same
    // result without a factory instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StickingPointModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field injection can only follow construction. Until the next two lines run, this instance's
    // mGson and mApplication are still null.
    StickingPointModel instance = new StickingPointModel(repositoryManagerProvider.get());
    StickingPointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StickingPointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StickingPointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StickingPointModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the caller must still inject Gson and Application, for example with
   * StickingPointModel_MembersInjector, before anything reads those fields.
   */
  public static StickingPointModel newStickingPointModel(IRepositoryManager repositoryManager) {
    return new StickingPointModel(repositoryManager);
  }
}
