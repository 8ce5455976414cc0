/*
 * Produces MyReleaseContract.Model by taking a MyReleaseModel from modelProvider and passing it
 * through the module's instance method, which returns it unchanged. The constructor and create
 * only store the module and the provider. A model is fetched only when get runs, so a new one is
 * asked for on each call.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MyReleaseContract;
import com.calvitor.cliped.mvp.model.MyReleaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyReleaseModule_ProvideMyReleaseModelFactory implements Factory<MyReleaseContract.Model> {
  private final MyReleaseModule module;

  private final Provider<MyReleaseModel> modelProvider;

  public MyReleaseModule_ProvideMyReleaseModelFactory(MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyReleaseContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MyReleaseContract.Model provideInstance(MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    return proxyProvideMyReleaseModel(module, modelProvider.get());
  }

  public static MyReleaseModule_ProvideMyReleaseModelFactory create(MyReleaseModule module, Provider<MyReleaseModel> modelProvider) {
    return new MyReleaseModule_ProvideMyReleaseModelFactory(module, modelProvider);
  }

  public static MyReleaseContract.Model proxyProvideMyReleaseModel(MyReleaseModule instance, MyReleaseModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMyReleaseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
