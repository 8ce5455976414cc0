/*
 * Creates ClassifyModel objects for Dagger by passing the repository manager to the constructor
 * and then setting Gson and Application through ClassifyModel_MembersInjector. get forwards its
 * three providers to provideInstance, so every call resolves the dependencies again and yields a
 * new model.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                 Provider<Gson> mGsonProvider,
                                 Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClassifyModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClassifyModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                Provider<Gson> mGsonProvider,
                                                Provider<Application> mApplicationProvider) {
        // The constructor runs before field injection, so the fields are null inside it and are
        // set only after it has returned.
        ClassifyModel instance = new ClassifyModel(repositoryManagerProvider.get());
        ClassifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClassifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * This only keeps the providers; nothing is resolved until get is called.
     */
    public static ClassifyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        return new ClassifyModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This skips field injection and leaves mGson and mApplication null on the returned model.
     */
    public static ClassifyModel newClassifyModel(IRepositoryManager repositoryManager) {
        return new ClassifyModel(repositoryManager);
    }
}
