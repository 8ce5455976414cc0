/*
 * Produces DownlineNotifyWindowContract.Model by taking a DownlineNotifyWindowModel from
 * modelProvider and passing it through the module's provide method, which returns it unchanged.
 * The factory must hold the module instance because that provide method is an instance method
 * rather than a static one. The constructor and create only store the two inputs, and all the work
 * happens when get runs.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;
import com.calvitor.cliped.mvp.model.DownlineNotifyWindowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory implements Factory<DownlineNotifyWindowContract.Model> {
  private final DownlineNotifyWindowModule module;

  private final Provider<DownlineNotifyWindowModel> modelProvider;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownlineNotifyWindowContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model provideInstance(DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    // The model is fetched from its provider on every call, so whether the same model comes back
    // each time depends on that provider.
    return proxyProvideDownlineNotifyWindowModel(module, modelProvider.get());
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory create(DownlineNotifyWindowModule module, Provider<DownlineNotifyWindowModel> modelProvider) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowModelFactory(module, modelProvider);
  }

  public static DownlineNotifyWindowContract.Model proxyProvideDownlineNotifyWindowModel(DownlineNotifyWindowModule instance, DownlineNotifyWindowModel model) {
    // A null from the module throws a NullPointerException with this message, because the binding
    // is not nullable.
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
