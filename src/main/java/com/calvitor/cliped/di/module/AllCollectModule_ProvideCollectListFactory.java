/*
 * Supplies the collect list by calling AllCollectModule.provideCollectList, which returns a new
 * empty ArrayList on each call. The factory has no fields, so create returns the one shared
 * INSTANCE instead of allocating a new factory.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AllCollectModule_ProvideCollectListFactory
    implements Factory<List<HomeVideoBean>> {
  private static final AllCollectModule_ProvideCollectListFactory INSTANCE =
      new AllCollectModule_ProvideCollectListFactory();

  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideCollectList();
  }

  public static AllCollectModule_ProvideCollectListFactory create() {
    return INSTANCE;
  }

  public static List<HomeVideoBean> proxyProvideCollectList() {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNull(
        AllCollectModule.provideCollectList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
