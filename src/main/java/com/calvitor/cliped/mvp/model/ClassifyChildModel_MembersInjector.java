/*
 * Writes Gson and Application into an existing ClassifyChildModel. It does so either from its
 * stored providers through injectMembers or directly through the static setters that the factory
 * also calls. The setters assign the package-private fields in place, so those fields must stay
 * non-private and in this package for the code to compile.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyChildModel_MembersInjector implements MembersInjector<ClassifyChildModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ClassifyChildModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ClassifyChildModel> create(Provider<Gson> mGsonProvider,
                                                             Provider<Application> mApplicationProvider) {
        return new ClassifyChildModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ClassifyChildModel instance) {
        // Each injection asks the provider again, so a provider that is not scoped may hand over a
        // different object each time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ClassifyChildModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ClassifyChildModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
