/*
 * Injects TempleteSubFragment's presenter: injectMembers takes a value from the
 * TempleteSubPresenter provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.TempleteSubPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempleteSubFragment_MembersInjector implements MembersInjector<TempleteSubFragment> {
  private final Provider<TempleteSubPresenter> mPresenterProvider;

  public TempleteSubFragment_MembersInjector(Provider<TempleteSubPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TempleteSubFragment> create(
      Provider<TempleteSubPresenter> mPresenterProvider) {
    return new TempleteSubFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TempleteSubFragment instance) {
    // Whether each call yields a new or a shared presenter depends on what the provider returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
