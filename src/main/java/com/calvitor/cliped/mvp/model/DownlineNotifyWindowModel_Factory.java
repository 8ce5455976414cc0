/*
 * Produces DownlineNotifyWindowModel instances for Dagger in two steps. First the constructor
 * receives the repository manager, then Gson and Application are assigned through
 * DownlineNotifyWindowModel_MembersInjector. create only captures the providers; get hands them to
 * provideInstance, which resolves each one and builds a new model every time.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownlineNotifyWindowModel_Factory implements Factory<DownlineNotifyWindowModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DownlineNotifyWindowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                             Provider<Gson> mGsonProvider,
                                             Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DownlineNotifyWindowModel get() {
        // get keeps no reference to what it returns, so calling it twice yields two separate
        // models.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static DownlineNotifyWindowModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                            Provider<Gson> mGsonProvider,
                                                            Provider<Application> mApplicationProvider) {
        // Field injection needs the object to exist, so construction comes first and the fields
        // are null during the constructor.
        DownlineNotifyWindowModel instance = new DownlineNotifyWindowModel(repositoryManagerProvider.get());
        DownlineNotifyWindowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        DownlineNotifyWindowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * The providers are stored untouched; resolving them waits for get.
     */
    public static DownlineNotifyWindowModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                           Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        return new DownlineNotifyWindowModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Only the constructor runs here, so the returned model has null mGson and mApplication until
     * something injects them.
     */
    public static DownlineNotifyWindowModel newDownlineNotifyWindowModel(IRepositoryManager repositoryManager) {
        return new DownlineNotifyWindowModel(repositoryManager);
    }
}
