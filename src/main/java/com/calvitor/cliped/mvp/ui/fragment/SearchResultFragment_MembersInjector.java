/*
 * Supplies SearchResultFragment with its presenter: injectMembers takes a value from the stored
 * Provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultFragment_MembersInjector(Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The provider is queried on every injection; whether the presenter is shared depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
