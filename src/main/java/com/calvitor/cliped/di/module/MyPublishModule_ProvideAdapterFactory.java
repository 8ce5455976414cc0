/*
 * Builds the my-publish RecyclerView adapter by taking the bean list from myPublishBeansProvider
 * and passing it to MyPublishModule.provideAdapter. The methods get, provideInstance and
 * proxyProvideAdapter form one chain, and create only wraps the provider. The factory caches
 * nothing itself, so each direct get call creates a new MyPublishAdapter over whatever list the
 * provider returns.
 */
package com.calvitor.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MyPublishModule_ProvideAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final Provider<List<HomeVideoBean>> myPublishBeansProvider;

  public MyPublishModule_ProvideAdapterFactory(Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    this.myPublishBeansProvider = myPublishBeansProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideInstance(myPublishBeansProvider);
  }

  public static RecyclerView.Adapter provideInstance(
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    // The list is read from its provider at call time, not when the factory is built.
    return proxyProvideAdapter(myPublishBeansProvider.get());
  }

  public static MyPublishModule_ProvideAdapterFactory create(
      Provider<List<HomeVideoBean>> myPublishBeansProvider) {
    return new MyPublishModule_ProvideAdapterFactory(myPublishBeansProvider);
  }

  public static RecyclerView.Adapter proxyProvideAdapter(List<HomeVideoBean> myPublishBeans) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        MyPublishModule.provideAdapter(myPublishBeans),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
