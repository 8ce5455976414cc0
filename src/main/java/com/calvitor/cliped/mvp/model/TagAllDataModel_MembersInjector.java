/*
 * Sets the Gson and Application fields on a TagAllDataModel after its constructor has run. This
 * happens either through injectMembers, which reads the two stored providers, or through the
 * static setters that TagAllDataModel_Factory calls with values it already obtained.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagAllDataModel_MembersInjector implements MembersInjector<TagAllDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TagAllDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TagAllDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TagAllDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TagAllDataModel instance) {
    // Each call asks both providers again; Gson is written first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TagAllDataModel instance, Gson mGson) {
    // A direct write to a package-visible field, so TagAllDataModel must keep this field
    // non-private. A null value is accepted and stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TagAllDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
