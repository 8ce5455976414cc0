/*
 * Supplies a DownlineNotifyWindowActivity with its presenter. A Provider of
 * DownlineNotifyWindowPresenter is stored at construction. Each injectMembers call fetches one
 * presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.DownlineNotifyWindowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownlineNotifyWindowActivity_MembersInjector implements MembersInjector<DownlineNotifyWindowActivity> {
  /**
   * Only read when injectMembers runs, not when the injector is built.
   */
  private final Provider<DownlineNotifyWindowPresenter> mPresenterProvider;

  public DownlineNotifyWindowActivity_MembersInjector(
      Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<DownlineNotifyWindowActivity> create(
      Provider<DownlineNotifyWindowPresenter> mPresenterProvider) {
    return new DownlineNotifyWindowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownlineNotifyWindowActivity instance) {
    // One Provider.get call per injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
