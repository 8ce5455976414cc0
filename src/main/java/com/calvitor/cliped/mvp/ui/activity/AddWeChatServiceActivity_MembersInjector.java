package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.AddWeChatServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWeChatServiceActivity_MembersInjector
    implements MembersInjector<AddWeChatServiceActivity> {
  private final Provider<AddWeChatServicePresenter> mPresenterProvider;

  public AddWeChatServiceActivity_MembersInjector(Provider<AddWeChatServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddWeChatServiceActivity> create(
      Provider<AddWeChatServicePresenter> mPresenterProvider) {
    return new AddWeChatServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddWeChatServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
