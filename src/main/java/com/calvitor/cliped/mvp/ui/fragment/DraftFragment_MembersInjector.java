/*
 * Supplies a DraftFragment with its presenter: each injectMembers call takes one DraftPresenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.DraftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
    private final Provider<DraftPresenter> mPresenterProvider;

    public DraftFragment_MembersInjector(Provider<DraftPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DraftFragment> create(Provider<DraftPresenter> mPresenterProvider) {
        return new DraftFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DraftFragment instance) {
        // Calls get() once per injection; whether that yields a new or a shared presenter depends
        // on how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
