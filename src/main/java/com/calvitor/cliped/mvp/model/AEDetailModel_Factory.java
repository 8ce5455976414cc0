/*
 * Supplies AEDetailModel instances as a Dagger Factory. get() delegates to provideInstance, which
 * first constructs the model with the repository manager and then fills mGson and mApplication
 * through AEDetailModel_MembersInjector, because injection needs an existing instance. Each get()
 * reads every Provider again and returns a new AEDetailModel.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AEDetailModel_Factory implements Factory<AEDetailModel> {
  /**
   * There is one Provider per dependency: the constructor argument plus the two injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AEDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AEDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the two injections, which write into this instance.
    AEDetailModel instance = new AEDetailModel(repositoryManagerProvider.get());
    AEDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AEDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AEDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the Providers; nothing is built until get() is called.
    return new AEDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay null until something injects them,
   * and getUser and getSameList need them.
   */
  public static AEDetailModel newAEDetailModel(IRepositoryManager repositoryManager) {
    return new AEDetailModel(repositoryManager);
  }
}
