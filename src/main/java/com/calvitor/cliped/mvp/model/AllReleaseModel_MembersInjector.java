/*
 * Injects the Gson and Application fields of an AllReleaseModel. injectMembers takes one value
 * from each stored provider and writes it with the matching static setter. The factory calls those
 * setters itself right after construction.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllReleaseModel_MembersInjector implements MembersInjector<AllReleaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllReleaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllReleaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllReleaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-private field directly, which works only because both classes share a
  // package.
  public static void injectMGson(AllReleaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllReleaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
