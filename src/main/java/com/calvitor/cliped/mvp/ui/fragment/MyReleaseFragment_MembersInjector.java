/*
 * Supplies MyReleaseFragment with its presenter: injectMembers takes a value from the stored
 * Provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.MyReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReleaseFragment_MembersInjector implements MembersInjector<MyReleaseFragment> {
  private final Provider<MyReleasePresenter> mPresenterProvider;

  public MyReleaseFragment_MembersInjector(Provider<MyReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyReleaseFragment> create(
      Provider<MyReleasePresenter> mPresenterProvider) {
    return new MyReleaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyReleaseFragment instance) {
    // The provider is asked on each call, so whether two injections share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
