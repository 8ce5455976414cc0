/*
 * Writes Gson and Application into an existing TempleteSubModel. injectMembers takes both from the
 * stored providers, and the static setters serve TempleteSubModel_Factory, which already holds the
 * values.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleteSubModel_MembersInjector implements MembersInjector<TempleteSubModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TempleteSubModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TempleteSubModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TempleteSubModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TempleteSubModel instance) {
    // Both providers are queried on every call; Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TempleteSubModel instance, Gson mGson) {
    // A direct assignment to the package-visible field, so it breaks if the field becomes private.
    // A null value is stored, and getUser would then fail.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TempleteSubModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
