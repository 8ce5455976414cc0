/*
 * Hands out the DownlineNotifyWindowContract.View stored in the module instance given to the
 * constructor. No provider is involved: get goes through provideInstance to
 * proxyProvideDownlineNotifyWindowView, which reads the module's field. If the module was built
 * with a null view, the failure shows up as a NullPointerException on the first get, not when the
 * factory is created.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.DownlineNotifyWindowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory implements Factory<DownlineNotifyWindowContract.View> {
  private final DownlineNotifyWindowModule module;

  public DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(DownlineNotifyWindowModule module) {
    this.module = module;
  }

  @Override
  public DownlineNotifyWindowContract.View get() {
    return provideInstance(module);
  }

  public static DownlineNotifyWindowContract.View provideInstance(DownlineNotifyWindowModule module) {
    return proxyProvideDownlineNotifyWindowView(module);
  }

  public static DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory create(DownlineNotifyWindowModule module) {
    return new DownlineNotifyWindowModule_ProvideDownlineNotifyWindowViewFactory(module);
  }

  public static DownlineNotifyWindowContract.View proxyProvideDownlineNotifyWindowView(DownlineNotifyWindowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDownlineNotifyWindowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
