/*
 * Sets the two injected fields of an existing PlayModel. injectMembers takes a value from each
 * stored provider. The static injectMGson and injectMApplication write one field each;
 * PlayModel_Factory calls these directly after construction.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayModel_MembersInjector implements MembersInjector<PlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlayModel instance, Gson mGson) {
    // Direct assignment works because mGson in PlayModel is package-private and both classes share
    // a package. Making that field private would break this line.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
