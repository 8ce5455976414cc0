/*
 * Supplies an AllTagsActivity with its presenter. A Provider of AllTagsPresenter is held from
 * construction. Each injectMembers call pulls one presenter from it and passes it, together with
 * the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.AllTagsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTagsActivity_MembersInjector implements MembersInjector<AllTagsActivity> {
    /**
     * Only queried inside injectMembers, never at construction.
     */
    private final Provider<AllTagsPresenter> mPresenterProvider;

    public AllTagsActivity_MembersInjector(Provider<AllTagsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as calling the constructor.
     */
    public static MembersInjector<AllTagsActivity> create(Provider<AllTagsPresenter> mPresenterProvider) {
        return new AllTagsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AllTagsActivity instance) {
        // One Provider.get call per injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
