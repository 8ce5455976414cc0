/*
 * Writes a Gson and an Application into an existing WebViewModel's fields. injectMembers pulls
 * both from its providers; the static setters are called by WebViewModel_Factory after
 * construction. The setters assign the package-visible fields directly, which ties this class to
 * the model's package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WebViewModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WebViewModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    // Gson is set before Application. Both are fetched from the providers again on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WebViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebViewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
