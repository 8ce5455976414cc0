/*
 * Assigns Gson and Application to an existing AEDetailModel by writing its package-visible fields
 * directly, which requires both classes to share a package. injectMembers draws a value from each
 * Provider on every call. The static setters let AEDetailModel_Factory inject without holding an
 * injector instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AEDetailModel_MembersInjector implements MembersInjector<AEDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AEDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AEDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AEDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AEDetailModel instance) {
    // Gson is injected before Application, though neither step depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, including one that onDestroy has nulled.
   */
  public static void injectMGson(AEDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AEDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
