/*
 * Produces an RxPermissions for the user screen by pulling a UserContract.View from its provider
 * and handing it to UserModule.provideRxPermissions. The instance method get() and the static
 * provideInstance both end in proxyProvideRxPermissions, which adds the non-null check.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.contract.UserContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<UserContract.View> viewProvider;

  public UserModule_ProvideRxPermissionsFactory(Provider<UserContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Asks the view provider on every call, so any reuse of a single RxPermissions must come from
    // whatever wraps this factory.
    return provideInstance(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<UserContract.View> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static UserModule_ProvideRxPermissionsFactory create(Provider<UserContract.View> viewProvider) {
    return new UserModule_ProvideRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions proxyProvideRxPermissions(UserContract.View view) {
    // Throws NullPointerException with this message if the module method returns null; the module
    // always returns a new object.
    return Preconditions.checkNotNull(
        UserModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
