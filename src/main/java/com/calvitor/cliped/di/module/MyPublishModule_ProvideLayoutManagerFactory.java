/*
 * Supplies the my-publish layout manager by calling MyPublishModule.provideLayoutManager, which
 * builds a new two-column StaggeredGridLayoutManager on each call. The factory has no fields, so
 * create returns the single static INSTANCE.
 */
package com.calvitor.cliped.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPublishModule_ProvideLayoutManagerFactory
    implements Factory<RecyclerView.LayoutManager> {
  private static final MyPublishModule_ProvideLayoutManagerFactory INSTANCE =
      new MyPublishModule_ProvideLayoutManagerFactory();

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance();
  }

  public static RecyclerView.LayoutManager provideInstance() {
    return proxyProvideLayoutManager();
  }

  public static MyPublishModule_ProvideLayoutManagerFactory create() {
    return INSTANCE;
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager() {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNull(
        MyPublishModule.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
