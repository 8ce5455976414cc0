/*
 * Creates MessageModel for Dagger. It calls the constructor with the repository manager from one
 * provider, then sets the Gson and Application fields through MessageModel_MembersInjector.
 * Providers are queried anew on every get(), and every call yields a separate instance.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> mGsonProvider;
    private Provider<Application> mApplicationProvider;

    public MessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MessageModel get() {
        // No caching happens here, so each get() call produces a distinct MessageModel.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MessageModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Construction comes first because the injected fields exist only once the object does.
        // The Gson field is set before the Application field.
        MessageModel messageModel = new MessageModel(repositoryManagerProvider.get());
        MessageModel_MembersInjector.injectMGson(messageModel, mGsonProvider.get());
        MessageModel_MembersInjector.injectMApplication(messageModel, mApplicationProvider.get());
        return messageModel;
    }

    public static MessageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Just wraps the providers, and nothing is fetched from them yet.
        return new MessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static MessageModel newMessageModel(IRepositoryManager repositoryManager) {
        // Bypasses field injection, so this instance has null mGson and mApplication until they
        // are set separately.
        return new MessageModel(repositoryManager);
    }
}
