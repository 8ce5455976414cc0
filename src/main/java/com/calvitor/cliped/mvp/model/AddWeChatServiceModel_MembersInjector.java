/*
 * Assigns Gson and Application to an existing AddWeChatServiceModel by writing its package-visible
 * fields, which requires both classes to share a package. injectMembers takes a value from each
 * Provider per call. The static setters let AddWeChatServiceModel_Factory inject without an
 * injector instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatServiceModel_MembersInjector implements MembersInjector<AddWeChatServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddWeChatServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddWeChatServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddWeChatServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceModel instance) {
    // Reads each Provider at call time, so two calls may inject different instances if a Provider
    // returns new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any earlier value, including one that onDestroy has nulled.
   */
  public static void injectMGson(AddWeChatServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddWeChatServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
