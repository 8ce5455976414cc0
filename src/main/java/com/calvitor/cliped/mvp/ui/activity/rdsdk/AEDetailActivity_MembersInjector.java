/*
 * Supplies an AEDetailActivity with its presenter after the activity exists. Each injectMembers
 * call takes an AEDetailPresenter from the held provider and passes it to the BaseActivity setter,
 * so the activity never builds its own presenter.
 */
package com.calvitor.cliped.mvp.ui.activity.rdsdk;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.presenter.AEDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AEDetailActivity_MembersInjector implements MembersInjector<AEDetailActivity> {
  private final Provider<AEDetailPresenter> mPresenterProvider;

  public AEDetailActivity_MembersInjector(Provider<AEDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AEDetailActivity> create(
      Provider<AEDetailPresenter> mPresenterProvider) {
    return new AEDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AEDetailActivity instance) {
    // This calls get() once per injection. Whether that returns a new or a shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
