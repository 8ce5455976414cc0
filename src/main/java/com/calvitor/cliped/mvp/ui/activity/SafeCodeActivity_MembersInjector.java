/*
 * Gives a SafeCodeActivity its presenter. The constructor or create keeps a provider, and each
 * injectMembers call asks that provider for a fresh presenter and passes it to the shared
 * BaseActivity injection routine.
 */
package com.calvitor.cliped.mvp.ui.activity;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.SafeCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LocalVariableName")
public final class SafeCodeActivity_MembersInjector
    implements MembersInjector<SafeCodeActivity> {
  private final Provider<SafeCodePresenter> mPresenterProvider;

  public SafeCodeActivity_MembersInjector(Provider<SafeCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafeCodeActivity> create(
      Provider<SafeCodePresenter> mPresenterProvider) {
    return new SafeCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeCodeActivity instance) {
    // The provider is queried on every call, so injection must happen before the activity uses its
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
