/*
 * Dagger members injector for ClassifyChildFragment. Each injectMembers call asks the provider for
 * a presenter and stores it through the base fragment's injector.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.ClassifyChildPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyChildFragment_MembersInjector implements MembersInjector<ClassifyChildFragment> {
    private final Provider<ClassifyChildPresenter> mPresenterProvider;

    public ClassifyChildFragment_MembersInjector(Provider<ClassifyChildPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ClassifyChildFragment> create(Provider<ClassifyChildPresenter> mPresenterProvider) {
        return new ClassifyChildFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ClassifyChildFragment instance) {
        // get() is called on every injection, so the fragment receives whatever instance the
        // provider yields at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
