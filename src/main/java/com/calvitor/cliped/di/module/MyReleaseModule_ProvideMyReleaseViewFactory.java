/*
 * Hands out the MyReleaseContract.View stored in the module passed to the constructor, reading it
 * through provideInstance and proxyProvideMyReleaseView. If the module was built with a null view,
 * this fails with a NullPointerException on get rather than at construction.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MyReleaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReleaseModule_ProvideMyReleaseViewFactory implements Factory<MyReleaseContract.View> {
  private final MyReleaseModule module;

  public MyReleaseModule_ProvideMyReleaseViewFactory(MyReleaseModule module) {
    this.module = module;
  }

  @Override
  public MyReleaseContract.View get() {
    return provideInstance(module);
  }

  public static MyReleaseContract.View provideInstance(MyReleaseModule module) {
    return proxyProvideMyReleaseView(module);
  }

  public static MyReleaseModule_ProvideMyReleaseViewFactory create(MyReleaseModule module) {
    return new MyReleaseModule_ProvideMyReleaseViewFactory(module);
  }

  public static MyReleaseContract.View proxyProvideMyReleaseView(MyReleaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyReleaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
