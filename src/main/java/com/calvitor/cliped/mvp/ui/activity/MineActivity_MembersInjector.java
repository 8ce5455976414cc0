/*
 * Supplies MineActivity with its presenter: the provider is kept from construction, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's injector,
 * which sets the mPresenter field.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineActivity_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineActivity> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
