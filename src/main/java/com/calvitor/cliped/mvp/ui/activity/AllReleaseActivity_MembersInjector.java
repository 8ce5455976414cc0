/*
 * Supplies AllReleaseActivity with its presenter by holding the provider passed to create or to
 * the constructor and, on each injectMembers, handing one presenter from it to BaseActivity's
 * injector, which sets mPresenter.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.AllReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReleaseActivity_MembersInjector implements MembersInjector<AllReleaseActivity> {
  private final Provider<AllReleasePresenter> mPresenterProvider;

  public AllReleaseActivity_MembersInjector(Provider<AllReleasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllReleaseActivity> create(
      Provider<AllReleasePresenter> mPresenterProvider) {
    return new AllReleaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllReleaseActivity instance) {
    // get() is called on every injection; whether it returns the same instance each time depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
