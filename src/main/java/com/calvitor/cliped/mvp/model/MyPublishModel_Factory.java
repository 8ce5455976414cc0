/*
 * Builds MyPublishModel instances for the dependency graph. get delegates to provideInstance,
 * which passes the repository manager to the constructor and then sets mGson and mApplication
 * through MyPublishModel_MembersInjector. The fields are therefore set only after the constructor
 * has returned. Each get asks every provider again, so whether instances are shared depends on the
 * providers given to create. newMyPublishModel uses the constructor alone and leaves both fields
 * null.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
		"unchecked",
		"rawtypes"
})
public final class MyPublishModel_Factory implements Factory<MyPublishModel> {
	private final Provider<IRepositoryManager> repositoryManagerProvider;

	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public MyPublishModel_Factory(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		this.repositoryManagerProvider = repositoryManagerProvider;
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	@Override
	public MyPublishModel get() {
		return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static MyPublishModel provideInstance(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		// The instance must exist before field injection can run. Gson is injected before
		// Application, the same order as injectMembers.
		MyPublishModel instance = new MyPublishModel(repositoryManagerProvider.get());
		MyPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
		MyPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
		return instance;
	}

	public static MyPublishModel_Factory create(
			Provider<IRepositoryManager> repositoryManagerProvider,
			Provider<Gson> mGsonProvider,
			Provider<Application> mApplicationProvider) {
		return new MyPublishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
	}

	public static MyPublishModel newMyPublishModel(IRepositoryManager repositoryManager) {
		return new MyPublishModel(repositoryManager);
	}
}
