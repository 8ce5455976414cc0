/*
 * Fills the Gson and Application fields of a DownlineNotifyWindowModel that already exists.
 * injectMembers reads both from the stored providers, while the static setters take values
 * directly and are shared with the factory. They write the package-private fields, so this class
 * must stay in the model's package.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownlineNotifyWindowModel_MembersInjector implements MembersInjector<DownlineNotifyWindowModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DownlineNotifyWindowModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DownlineNotifyWindowModel> create(Provider<Gson> mGsonProvider,
                                                                    Provider<Application> mApplicationProvider) {
        return new DownlineNotifyWindowModel_MembersInjector(
                mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(DownlineNotifyWindowModel instance) {
        // Every call reads the providers afresh rather than reusing an earlier value.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DownlineNotifyWindowModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DownlineNotifyWindowModel instance, Application mApplication) {
        // Overwrites any value already in the field, including one set by an earlier injection.
        instance.mApplication = mApplication;
    }
}
