/*
 * Fills the injected Gson and Application fields of an AllCollectModel that already exists.
 * injectMembers takes one value from each stored provider and writes it with the matching static
 * setter. The factory also calls those setters directly, right after it builds a model.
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
public final class AllCollectModel_MembersInjector implements MembersInjector<AllCollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AllCollectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllCollectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AllCollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllCollectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the package-private field directly, which only works because this class is in the same
  // package as the model.
  public static void injectMGson(AllCollectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllCollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
