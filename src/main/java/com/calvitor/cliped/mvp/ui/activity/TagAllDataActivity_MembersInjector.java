package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.TagAllDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagAllDataActivity_MembersInjector
    implements MembersInjector<TagAllDataActivity> {
  private final Provider<TagAllDataPresenter> mPresenterProvider;

  public TagAllDataActivity_MembersInjector(Provider<TagAllDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagAllDataActivity> create(
      Provider<TagAllDataPresenter> mPresenterProvider) {
    return new TagAllDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagAllDataActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
