/*
 * Dagger members injector for UserActivity: create wraps a UserPresenter provider, and
 * injectMembers takes a new value from it each time and passes it to the BaseActivity injector,
 * which sets the activity's presenter field.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
    private final Provider<UserPresenter> mPresenterProvider;

    public UserActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UserActivity> create(Provider<UserPresenter> mPresenterProvider) {
        return new UserActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
