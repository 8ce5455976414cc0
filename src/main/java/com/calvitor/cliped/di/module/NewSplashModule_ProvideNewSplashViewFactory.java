/*
 * Hands out the NewSplashContract.View stored in the module passed to the constructor, reading it
 * through provideInstance and proxyProvideNewSplashView. If the module was built with a null view,
 * this fails with a NullPointerException on get rather than at construction.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.NewSplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSplashModule_ProvideNewSplashViewFactory implements Factory<NewSplashContract.View> {
  private final NewSplashModule module;

  public NewSplashModule_ProvideNewSplashViewFactory(NewSplashModule module) {
    this.module = module;
  }

  @Override
  public NewSplashContract.View get() {
    return provideInstance(module);
  }

  public static NewSplashContract.View provideInstance(NewSplashModule module) {
    return proxyProvideNewSplashView(module);
  }

  public static NewSplashModule_ProvideNewSplashViewFactory create(NewSplashModule module) {
    return new NewSplashModule_ProvideNewSplashViewFactory(module);
  }

  public static NewSplashContract.View proxyProvideNewSplashView(NewSplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
