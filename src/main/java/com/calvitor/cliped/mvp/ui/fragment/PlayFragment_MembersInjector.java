/*
 * Supplies PlayFragment with its presenter by taking a value from the stored Provider in
 * injectMembers and passing it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.PlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayFragment_MembersInjector implements MembersInjector<PlayFragment> {
  private final Provider<PlayPresenter> mPresenterProvider;

  public PlayFragment_MembersInjector(Provider<PlayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayFragment> create(
      Provider<PlayPresenter> mPresenterProvider) {
    return new PlayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayFragment instance) {
    // A fresh provider call per injection; sharing depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
