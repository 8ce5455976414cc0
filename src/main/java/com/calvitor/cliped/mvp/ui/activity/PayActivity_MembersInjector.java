/*
 * Gives a PayActivity its presenter. The constructor or create keeps a provider, and each
 * injectMembers call asks that provider for a presenter and passes it to the shared BaseActivity
 * injection routine.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.PayActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LocalVariableName")
public final class PayActivity_MembersInjector
    implements MembersInjector<PayActivity> {
  private final Provider<PayActivityPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayActivityPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // The provider is queried on every call, so the activity must be injected before anything
    // reads its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
