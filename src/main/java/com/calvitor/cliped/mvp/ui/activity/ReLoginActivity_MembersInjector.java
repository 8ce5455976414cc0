package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.ReLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LocalVariableName")
public final class ReLoginActivity_MembersInjector
    implements MembersInjector<ReLoginActivity> {
  private final Provider<ReLoginPresenter> mPresenterProvider;

  public ReLoginActivity_MembersInjector(Provider<ReLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReLoginActivity> create(
      Provider<ReLoginPresenter> mPresenterProvider) {
    return new ReLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReLoginActivity instance) {
    // Only the presenter is injected, and it is handed to the BaseActivity injector. The provider
    // is asked for one presenter each time an instance is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
