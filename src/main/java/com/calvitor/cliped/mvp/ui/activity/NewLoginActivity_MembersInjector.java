package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.NewLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LocalVariableName")
public final class NewLoginActivity_MembersInjector
    implements MembersInjector<NewLoginActivity> {
  private final Provider<NewLoginPresenter> mPresenterProvider;

  public NewLoginActivity_MembersInjector(Provider<NewLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewLoginActivity> create(
      Provider<NewLoginPresenter> mPresenterProvider) {
    return new NewLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    // Only the presenter is injected, and it is handed to the BaseActivity injector. The provider
    // is asked for one presenter each time an instance is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
