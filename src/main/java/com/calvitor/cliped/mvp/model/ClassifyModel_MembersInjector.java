/*
 * Sets the two injected fields of an already built ClassifyModel. Values come either from the
 * stored providers in injectMembers or directly through the static setters that
 * ClassifyModel_Factory uses.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyModel_MembersInjector implements MembersInjector<ClassifyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyModel_MembersInjector(Provider<Gson> mGsonProvider,
                                         Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClassifyModel> create(Provider<Gson> mGsonProvider,
                                                        Provider<Application> mApplicationProvider) {
        return new ClassifyModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ClassifyModel instance) {
        // Gson is set before Application, but the two assignments are independent, so their order
        // does not change the result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ClassifyModel instance, Gson mGson) {
        // This assigns the package-private field directly, which requires this class to share the
        // model's package.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClassifyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
