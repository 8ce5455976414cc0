/*
 * Writes a Gson and an Application into an existing ToolModel's fields. injectMembers pulls both
 * values from its providers; the static setters are called by ToolModel_Factory right after
 * construction. The setters assign the fields directly, so they rely on ToolModel exposing those
 * fields to this package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolModel_MembersInjector implements MembersInjector<ToolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ToolModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ToolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ToolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ToolModel instance) {
    // Gson is set before Application. Both values are fetched from the providers again on every
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ToolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ToolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
