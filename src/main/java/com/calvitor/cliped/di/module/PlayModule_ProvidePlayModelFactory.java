/*
 * Produces PlayContract.Model by taking a PlayModel from modelProvider and passing it through the
 * module's instance method, which returns it unchanged. The constructor and create only store the
 * two inputs. A model is fetched each time get runs.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.PlayContract;
import com.calvitor.cliped.mvp.model.PlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayModule_ProvidePlayModelFactory implements Factory<PlayContract.Model> {
  private final PlayModule module;

  private final Provider<PlayModel> modelProvider;

  public PlayModule_ProvidePlayModelFactory(PlayModule module, Provider<PlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlayContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PlayContract.Model provideInstance(PlayModule module, Provider<PlayModel> modelProvider) {
    return proxyProvidePlayModel(module, modelProvider.get());
  }

  public static PlayModule_ProvidePlayModelFactory create(PlayModule module, Provider<PlayModel> modelProvider) {
    return new PlayModule_ProvidePlayModelFactory(module, modelProvider);
  }

  public static PlayContract.Model proxyProvidePlayModel(PlayModule instance, PlayModel model) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePlayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
