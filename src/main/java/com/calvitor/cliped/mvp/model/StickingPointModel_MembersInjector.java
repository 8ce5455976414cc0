/*
 * Fills the Gson and Application fields of a StickingPointModel that has already been constructed.
 * injectMembers pulls both values from the stored providers, while the static setters let
 * StickingPointModel_Factory assign values it already has.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickingPointModel_MembersInjector
    implements MembersInjector<StickingPointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StickingPointModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StickingPointModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StickingPointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StickingPointModel instance) {
    // Calls each provider afresh and assigns Gson before Application, the same order the factory
    // uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StickingPointModel instance, Gson mGson) {
    // Assigns straight to the package-visible field, so this only compiles while the field stays
    // non-private and in this package. A null argument is written as null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StickingPointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
