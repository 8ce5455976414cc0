/*
 * Sets the Gson and Application fields of a MyPublishModel. injectMembers reads each stored
 * provider once per call, Gson first, and passes the values to the static setters. The factory
 * calls those setters itself after running the constructor.
 */
package com.calvitor.cliped.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MyPublishModel_MembersInjector implements MembersInjector<MyPublishModel> {
	private final Provider<Gson> mGsonProvider;

	private final Provider<Application> mApplicationProvider;

	public MyPublishModel_MembersInjector(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		this.mGsonProvider = mGsonProvider;
		this.mApplicationProvider = mApplicationProvider;
	}

	public static MembersInjector<MyPublishModel> create(
			Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
		return new MyPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
	}

	@Override
	public void injectMembers(MyPublishModel instance) {
		injectMGson(instance, mGsonProvider.get());
		injectMApplication(instance, mApplicationProvider.get());
	}

	/**
	 * Plain field write with no null check, which works because the field and this class share a
	 * package.
	 */
	public static void injectMGson(MyPublishModel instance, Gson mGson) {
		instance.mGson = mGson;
	}

	public static void injectMApplication(
			MyPublishModel instance, Application mApplication) {
		instance.mApplication = mApplication;
	}
}
