/*
 * Hands out the PlayContract.View stored in the module passed to the constructor. If that view was
 * null, the check below throws a NullPointerException on get.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.PlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayModule_ProvidePlayViewFactory implements Factory<PlayContract.View> {
  private final PlayModule module;

  public PlayModule_ProvidePlayViewFactory(PlayModule module) {
    this.module = module;
  }

  @Override
  public PlayContract.View get() {
    return provideInstance(module);
  }

  public static PlayContract.View provideInstance(PlayModule module) {
    return proxyProvidePlayView(module);
  }

  public static PlayModule_ProvidePlayViewFactory create(PlayModule module) {
    return new PlayModule_ProvidePlayViewFactory(module);
  }

  public static PlayContract.View proxyProvidePlayView(PlayModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
