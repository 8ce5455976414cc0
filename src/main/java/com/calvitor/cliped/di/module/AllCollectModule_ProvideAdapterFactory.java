/*
 * Builds the collect screen's RecyclerView adapter by taking a list from collectListProvider and
 * passing it to AllCollectModule.provideAdapter. The methods get, provideInstance and
 * proxyProvideAdapter form one chain, and create only wraps the provider. The factory caches
 * nothing itself, so each direct get call builds a new AllCollectAdapter.
 */
package com.calvitor.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllCollectModule_ProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<HomeVideoBean>> collectListProvider;

  public AllCollectModule_ProvideAdapterFactory(Provider<List<HomeVideoBean>> collectListProvider) {
    this.collectListProvider = collectListProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(collectListProvider);
  }

  public static RecyclerView.Adapter provideInstance(
      Provider<List<HomeVideoBean>> collectListProvider) {
    // The list is read from its provider at call time, not when the factory is created.
    return proxyProvideAdapter(collectListProvider.get());
  }

  public static AllCollectModule_ProvideAdapterFactory create(
      Provider<List<HomeVideoBean>> collectListProvider) {
    return new AllCollectModule_ProvideAdapterFactory(collectListProvider);
  }

  public static RecyclerView.Adapter proxyProvideAdapter(List<HomeVideoBean> collectList) {
    // A null from the module method throws a NullPointerException with this message, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        AllCollectModule.provideAdapter(collectList),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
