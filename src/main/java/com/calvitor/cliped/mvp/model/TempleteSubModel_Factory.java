/*
 * Dagger factory for TempleteSubModel. Each get() reads the repository manager for the
 * constructor, then reads Gson and Application and writes them through
 * TempleteSubModel_MembersInjector. Every call therefore returns a new model whose getUser can use
 * Gson right away.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TempleteSubModel_Factory implements Factory<TempleteSubModel> {
  /**
   * Supplies the only constructor argument; its value is read once per built model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteSubModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TempleteSubModel get() {
    // Same static path as direct callers, so both produce identically injected models.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TempleteSubModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first. getUser would fail on null mGson if the model were used before
    // the next line sets it.
    TempleteSubModel instance = new TempleteSubModel(repositoryManagerProvider.get());
    TempleteSubModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TempleteSubModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TempleteSubModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TempleteSubModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: mGson stays null here, so getUser cannot run until a
   * TempleteSubModel_MembersInjector fills the field.
   */
  public static TempleteSubModel newTempleteSubModel(IRepositoryManager repositoryManager) {
    return new TempleteSubModel(repositoryManager);
  }
}
