/*
 * Fills an AllCollectActivity's injected fields from three Dagger providers. The constructor or
 * create stores the providers. Each injectMembers call then asks each provider for one value and
 * writes it. The presenter goes through BaseActivity_MembersInjector, and the adapter and the
 * collect list go through the static helpers below.
 */
package com.calvitor.cliped.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.app.BaseActivity_MembersInjector;
import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;
import com.calvitor.cliped.mvp.presenter.AllCollectPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AllCollectActivity_MembersInjector implements MembersInjector<AllCollectActivity> {
  private final Provider<AllCollectPresenter> mPresenterProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<HomeVideoBean>> mCollectListProvider;

  public AllCollectActivity_MembersInjector(Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCollectListProvider = mCollectListProvider;
  }

  public static MembersInjector<AllCollectActivity> create(
      Provider<AllCollectPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<HomeVideoBean>> mCollectListProvider) {
    return new AllCollectActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mCollectListProvider);
  }

  @Override
  public void injectMembers(AllCollectActivity instance) {
    // The presenter field sits on the base activity, so the base class's injector writes it
    // instead of a helper in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCollectList(instance, mCollectListProvider.get());
  }

  /**
   * Static, so a value can be written without building an injector or a provider. It needs the
   * field to be visible from this package.
   */
  public static void injectMAdapter(AllCollectActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMCollectList(AllCollectActivity instance, List<HomeVideoBean> mCollectList) {
    instance.mCollectList = mCollectList;
  }
}
