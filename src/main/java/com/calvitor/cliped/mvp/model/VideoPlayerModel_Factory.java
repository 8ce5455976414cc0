/*
 * Builds VideoPlayerModel objects for dependency injection. get() hands off to provideInstance,
 * which constructs the model with the repository manager and then sets mGson and mApplication
 * through VideoPlayerModel_MembersInjector. create wraps the three providers in a factory. Each
 * get() call asks every provider again and returns a fresh model, so any sharing of Gson,
 * Application or repository manager depends on the providers.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerModel_Factory implements Factory<VideoPlayerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoPlayerModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static VideoPlayerModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the field setters need an existing object. The constructor
    // therefore sees only the repository manager.
    VideoPlayerModel instance = new VideoPlayerModel(repositoryManagerProvider.get());
    VideoPlayerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so the returned model's mGson and mApplication stay unset until
   * injectMembers or the static setters assign them.
   */
  public static VideoPlayerModel newVideoPlayerModel(IRepositoryManager repositoryManager) {
    return new VideoPlayerModel(repositoryManager);
  }
}
