/*
 * Assembles DraftModel objects for Dagger. The repository manager is passed to the constructor and
 * Gson and Application are then set through DraftModel_MembersInjector's static methods. get
 * defers to provideInstance, which calls each provider once and returns a model that no other get
 * call shares.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftModel_Factory implements Factory<DraftModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DraftModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                              Provider<Gson> mGsonProvider,
                              Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DraftModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static DraftModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        // The instance has to exist before its fields can be written, so the fields are still null
        // while the constructor runs.
        DraftModel instance = new DraftModel(repositoryManagerProvider.get());
        DraftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DraftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * This stores the providers as given without resolving any of them until get.
     */
    public static DraftModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                            Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
        return new DraftModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * No field injection happens here, so both injected fields of the result remain null.
     */
    public static DraftModel newDraftModel(IRepositoryManager repositoryManager) {
        return new DraftModel(repositoryManager);
    }
}
