/*
 * Sets the Gson and Application fields on a ReLoginModel that already exists. injectMembers pulls
 * both values from the stored providers and sets them. The static setters accept values the caller
 * already holds; ReLoginModel_Factory uses them right after calling the constructor, so both
 * fields are filled before anyone calls the model's methods.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-private fields directly, which only works while they are not private.
 */
public final class ReLoginModel_MembersInjector implements MembersInjector<ReLoginModel> {
  /**
   * Used only by injectMembers; the static setters take the value directly.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new injector per call, with no caching.
   */
  public static MembersInjector<ReLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each injection asks both providers again, so unscoped bindings yield new instances.
   */
  @Override
  public void injectMembers(ReLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value and performs no null check.
   */
  public static void injectMGson(ReLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
