/*
 * Builds BindPhoneNumModel instances for injection. get() runs provideInstance, which takes one
 * value from each of the three providers, constructs the model with the repository manager and
 * then fills mGson and mApplication through BindPhoneNumModel_MembersInjector. create packages the
 * providers into a factory. newBindPhoneNumModel constructs a model and injects no fields.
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
public final class BindPhoneNumModel_Factory implements Factory<BindPhoneNumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindPhoneNumModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BindPhoneNumModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindPhoneNumModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must be built before field injection can write into it. Each provider's get()
    // is called once for each model produced.
    BindPhoneNumModel instance = new BindPhoneNumModel(repositoryManagerProvider.get());
    BindPhoneNumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindPhoneNumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindPhoneNumModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindPhoneNumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here has only its repository manager. mGson and mApplication remain null
  // until someone sets them.
  public static BindPhoneNumModel newBindPhoneNumModel(IRepositoryManager repositoryManager) {
    return new BindPhoneNumModel(repositoryManager);
  }
}
