/*
 * Produces MineModel for Dagger. The constructor receives the repository manager from its
 * provider, and then MineModel_MembersInjector assigns Gson and Application. Every get() reads all
 * three providers again and returns a fresh instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> mGsonProvider;
    private Provider<Application> mApplicationProvider;

    public MineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MineModel get() {

        // Delegates to the static builder, so a new MineModel is made on each call.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MineModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The instance has to exist before its fields are written. Gson is assigned before
        // Application.
        MineModel mineModel = new MineModel(repositoryManagerProvider.get());
        MineModel_MembersInjector.injectMGson(mineModel, mGsonProvider.get());
        MineModel_MembersInjector.injectMApplication(mineModel, mApplicationProvider.get());
        return mineModel;
    }

    public static MineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Stores the three providers without calling any of them.
        return new MineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MineModel newMineModel(IRepositoryManager repositoryManager) {
        // Constructor only, with no field injection, so both injected fields remain null on the
        // result.
        return new MineModel(repositoryManager);
    }
}
