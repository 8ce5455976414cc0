/*
 * Builds ClassifyChildModel instances for Dagger. The repository manager goes to the constructor,
 * then Gson and Application are written into fields through the members injector's static setters.
 * get delegates to provideInstance, which pulls a value from each provider and returns a new
 * instance on every call.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyChildModel_Factory implements Factory<ClassifyChildModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ClassifyChildModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ClassifyChildModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        // Construction has to come first because field injection needs an existing instance. The
        // injected fields are still null while the constructor runs.
        ClassifyChildModel instance = new ClassifyChildModel(repositoryManagerProvider.get());
        ClassifyChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ClassifyChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * This static entry point only stores the three providers without calling any of them, so no
     * dependency is resolved until get runs.
     */
    public static ClassifyChildModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> mGsonProvider,
                                                    Provider<Application> mApplicationProvider) {
        return new ClassifyChildModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * This calls only the constructor, so mGson and mApplication stay null unless a members
     * injector is applied afterwards.
     */
    public static ClassifyChildModel newClassifyChildModel(IRepositoryManager repositoryManager) {
        return new ClassifyChildModel(repositoryManager);
    }
}
