/*
 * Creates RxPermissions for the mine screen by asking viewProvider for the view and passing it to
 * MineModule.provideRxPermissions. The view is read only when get runs, not in create or the
 * constructor, so this factory can exist before the view is bound.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.MineContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MineContract.View> viewProvider;

  public MineModule_ProvideRxPermissionsFactory(Provider<MineContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<MineContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static MineModule_ProvideRxPermissionsFactory create(Provider<MineContract.View> viewProvider) {
    return new MineModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(MineContract.View view) {
    // If the module method returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MineModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
