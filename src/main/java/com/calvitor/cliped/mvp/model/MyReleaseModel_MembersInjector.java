/*
 * Injects the Gson and Application fields of a MyReleaseModel from the providers stored at
 * construction. injectMembers reads each provider once per call and hands the value to the
 * matching static setter. The factory uses the same setters right after calling the constructor.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyReleaseModel_MembersInjector implements MembersInjector<MyReleaseModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public MyReleaseModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<MyReleaseModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new MyReleaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(MyReleaseModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * The field is assigned directly and no null check is made, so the field must stay reachable
	 * from this package.
	 */
	public static void injectMGson(MyReleaseModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(
			MyReleaseModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
