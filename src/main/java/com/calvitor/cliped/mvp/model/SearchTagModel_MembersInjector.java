/*
 * Writes the injected Gson and Application into an existing SearchTagModel. The fields are
 * package-private and this class shares their package, so the static methods assign them directly.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagModel_MembersInjector implements MembersInjector<SearchTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTagModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTagModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTagModel instance) {
    // Pulls a fresh value from each provider on every call, setting mGson before mApplication and
    // replacing any earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * SearchTagModel_Factory calls this with a Gson it has already resolved.
   */
  public static void injectMGson(SearchTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
