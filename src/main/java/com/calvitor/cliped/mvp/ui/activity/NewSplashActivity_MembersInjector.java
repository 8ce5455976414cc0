/*
 * Sets a splash activity's presenter when it is injected. create wraps a presenter provider, and
 * injectMembers asks that provider for a presenter and stores it through the base activity's
 * injector.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.NewSplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSplashActivity_MembersInjector implements MembersInjector<NewSplashActivity> {
    private final Provider<NewSplashPresenter> mPresenterProvider;

    public NewSplashActivity_MembersInjector(Provider<NewSplashPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewSplashActivity> create(Provider<NewSplashPresenter> mPresenterProvider) {
        return new NewSplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewSplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
