/*
 * Supplies a StickingPointFragment with its presenter. Each injectMembers call asks
 * mPresenterProvider for a StickingPointPresenter and passes it to the base fragment's injector,
 * which sets mPresenter. Until then the fragment's calls such as getBannerData or loadList have no
 * presenter to reach.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.StickingPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickingPointFragment_MembersInjector
    implements MembersInjector<StickingPointFragment> {
  private final Provider<StickingPointPresenter> mPresenterProvider;

  public StickingPointFragment_MembersInjector(
      Provider<StickingPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StickingPointFragment> create(
      Provider<StickingPointPresenter> mPresenterProvider) {
    return new StickingPointFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StickingPointFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
