/*
 * Supplies AddWeChatServiceModel instances as a Dagger Factory. get() delegates to
 * provideInstance, which builds the model with the repository manager and then sets mGson and
 * mApplication through AddWeChatServiceModel_MembersInjector. Each get() reads every Provider
 * again, so every call yields a new, fully injected model.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWeChatServiceModel_Factory implements Factory<AddWeChatServiceModel> {
  /**
   * Feeds the constructor; the other two Providers feed the injected fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddWeChatServiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddWeChatServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the injector writes into an existing instance; the Gson and
    // Application steps can run in either order.
    AddWeChatServiceModel instance = new AddWeChatServiceModel(repositoryManagerProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddWeChatServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddWeChatServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the three Providers; nothing is built until get() is called.
    return new AddWeChatServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the constructor alone, leaving mGson and mApplication null until injected.
   */
  public static AddWeChatServiceModel newAddWeChatServiceModel(
      IRepositoryManager repositoryManager) {
    return new AddWeChatServiceModel(repositoryManager);
  }
}
