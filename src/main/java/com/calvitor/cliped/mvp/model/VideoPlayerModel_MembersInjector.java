/*
 * Writes a Gson and an Application into an existing VideoPlayerModel's fields. injectMembers pulls
 * both from its providers; the static setters are called by VideoPlayerModel_Factory after
 * construction. The setters assign the package-visible fields directly, which is why this class
 * sits in the model's package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerModel_MembersInjector implements MembersInjector<VideoPlayerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoPlayerModel instance) {
    // Gson is set before Application. Each call fetches fresh values from the providers, so
    // injecting twice may replace earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoPlayerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
