/*
 * Supplies a SearchTagFragment with its presenter. Each injectMembers call asks mPresenterProvider
 * for a SearchTagPresenter and passes it to the base fragment's injector, which sets mPresenter.
 * This makes the fragment's presenter depend only on the provider handed to create or the
 * constructor.
 */
package com.calvitor.cliped.mvp.ui.fragment;

import com.calvitor.cliped.app.BaseFragment_MembersInjector;
import com.calvitor.cliped.mvp.presenter.SearchTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTagFragment_MembersInjector
    implements MembersInjector<SearchTagFragment> {
  private final Provider<SearchTagPresenter> mPresenterProvider;

  public SearchTagFragment_MembersInjector(Provider<SearchTagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTagFragment> create(
      Provider<SearchTagPresenter> mPresenterProvider) {
    return new SearchTagFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTagFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
