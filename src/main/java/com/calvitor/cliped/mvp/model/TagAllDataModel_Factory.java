/*
 * Dagger factory for TagAllDataModel. get() reads the repository manager provider for the
 * constructor, then reads the Gson and Application providers and writes their values into the new
 * model through TagAllDataModel_MembersInjector. Because nothing is cached here, each call
 * produces a fresh model.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagAllDataModel_Factory implements Factory<TagAllDataModel> {
  /**
   * Feeds the constructor; the two providers below feed the fields set after it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TagAllDataModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TagAllDataModel get() {
    // Delegates to the static builder, so the factory instance and direct static callers follow
    // one construction path.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TagAllDataModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be set. Between this line and the injections
    // below, mGson and mApplication remain null.
    TagAllDataModel instance = new TagAllDataModel(repositoryManagerProvider.get());
    TagAllDataModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TagAllDataModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TagAllDataModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TagAllDataModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model holds null mGson and mApplication until something
   * injects them.
   */
  public static TagAllDataModel newTagAllDataModel(IRepositoryManager repositoryManager) {
    return new TagAllDataModel(repositoryManager);
  }
}
