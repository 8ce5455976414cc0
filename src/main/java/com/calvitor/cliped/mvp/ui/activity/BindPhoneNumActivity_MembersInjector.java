/*
 * Supplies a BindPhoneNumActivity with its presenter. A Provider of BindPhoneNumPresenter is
 * stored at construction. Each injectMembers call takes one presenter from the provider and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.BindPhoneNumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneNumActivity_MembersInjector implements MembersInjector<BindPhoneNumActivity> {
    /**
     * Read only when injectMembers runs.
     */
    private final Provider<BindPhoneNumPresenter> mPresenterProvider;

    public BindPhoneNumActivity_MembersInjector(Provider<BindPhoneNumPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory doing the same as the constructor.
     */
    public static MembersInjector<BindPhoneNumActivity> create(Provider<BindPhoneNumPresenter> mPresenterProvider) {
        return new BindPhoneNumActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BindPhoneNumActivity instance) {
        // Provider.get is called once for each injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
