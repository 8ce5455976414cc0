/*
 * Injects Gson and Application into a DraftModel built elsewhere. injectMembers takes the values
 * from the stored providers, and the static setters take them as arguments for the factory's use.
 * Both write package-private fields, so this class must sit in the model's package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftModel_MembersInjector implements MembersInjector<DraftModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DraftModel_MembersInjector(Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DraftModel> create(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        return new DraftModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DraftModel instance) {
        // Each injection re-reads its provider, so repeated calls may assign new objects.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DraftModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DraftModel instance, Application mApplication) {
        // Plain field assignment that replaces whatever value the field held before.
        instance.mApplication = mApplication;
    }
}
