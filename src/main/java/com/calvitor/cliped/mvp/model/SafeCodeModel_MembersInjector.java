/*
 * Sets the two injected fields of an existing SafeCodeModel from its providers. The static inject
 * methods write the package-private fields directly, which works because this class shares the
 * model's package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeCodeModel_MembersInjector implements MembersInjector<SafeCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SafeCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SafeCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SafeCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per injected instance, mGson first, then mApplication; any earlier
   * value in a field is overwritten.
   */
  @Override
  public void injectMembers(SafeCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SafeCodeModel_Factory.provideInstance calls this with a value it has already pulled from its
   * provider.
   */
  public static void injectMGson(SafeCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SafeCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
