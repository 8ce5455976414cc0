/*
 * Builds MainModel for Dagger from three providers. The repository manager goes to the
 * constructor, then Gson and Application are written to the fields through
 * MainModel_MembersInjector. Every get() asks each provider again and returns a new instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> mGsonProvider;
    private Provider<Application> mApplicationProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MainModel get() {

        // A new MainModel is made on every call, and nothing is kept between calls.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MainModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The constructor has to run before the fields can be set, so field injection always
        // follows it.
        MainModel mainModel = new MainModel(repositoryManagerProvider.get());
        MainModel_MembersInjector.injectMGson(mainModel, mGsonProvider.get());
        MainModel_MembersInjector.injectMApplication(mainModel, mApplicationProvider.get());
        return mainModel;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Only stores the providers. None of them is asked for a value until get() runs.
        return new MainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MainModel newMainModel(IRepositoryManager repositoryManager) {
        // Uses the constructor only, so mGson and mApplication stay null unless they are injected
        // afterwards.
        return new MainModel(repositoryManager);
    }
}
