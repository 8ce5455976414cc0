package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.ToolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for the fragment: it sets the presenter through BaseFragment's injector, pulling
 * a value from the provider each time injectMembers runs.
 */
public final class ToolFragment_MembersInjector
    implements MembersInjector<ToolFragment> {
  private final Provider<ToolPresenter> mPresenterProvider;

  public ToolFragment_MembersInjector(
      Provider<ToolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToolFragment> create(
      Provider<ToolPresenter> mPresenterProvider) {
    return new ToolFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToolFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
