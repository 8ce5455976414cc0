/*
 * Produces NewSplashContract.Model by taking a NewSplashModel from modelProvider and passing it
 * through the module's instance method, which returns it unchanged. The constructor and create
 * only store the module and the provider. A model is fetched only when get runs, so a new one is
 * asked for on each call.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.NewSplashContract;
import com.calvitor.cliped.mvp.model.NewSplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSplashModule_ProvideNewSplashModelFactory implements Factory<NewSplashContract.Model> {
  private final NewSplashModule module;

  private final Provider<NewSplashModel> modelProvider;

  public NewSplashModule_ProvideNewSplashModelFactory(NewSplashModule module, Provider<NewSplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewSplashContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static NewSplashContract.Model provideInstance(NewSplashModule module, Provider<NewSplashModel> modelProvider) {
    return proxyProvideNewSplashModel(module, modelProvider.get());
  }

  public static NewSplashModule_ProvideNewSplashModelFactory create(NewSplashModule module, Provider<NewSplashModel> modelProvider) {
    return new NewSplashModule_ProvideNewSplashModelFactory(module, modelProvider);
  }

  public static NewSplashContract.Model proxyProvideNewSplashModel(NewSplashModule instance, NewSplashModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNewSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
