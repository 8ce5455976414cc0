/*
 * Supplies the my-publish bean list by calling MyPublishModule.provideMyPublishBeans, which
 * returns a new empty ArrayList on each call. The factory has no fields, so create returns the
 * single static INSTANCE.
 */
package com.calvitor.cliped.di.module;

import com.calvitor.cliped.mvp.model.entity.HomeVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MyPublishModule_ProvideMyPublishBeansFactory
    implements Factory<List<HomeVideoBean>> {
  private static final MyPublishModule_ProvideMyPublishBeansFactory INSTANCE =
      new MyPublishModule_ProvideMyPublishBeansFactory();

  @Override
  public List<HomeVideoBean> get() {
    return provideInstance();
  }

  public static List<HomeVideoBean> provideInstance() {
    return proxyProvideMyPublishBeans();
  }

  public static MyPublishModule_ProvideMyPublishBeansFactory create() {
    return INSTANCE;
  }

  public static List<HomeVideoBean> proxyProvideMyPublishBeans() {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNull(
        MyPublishModule.provideMyPublishBeans(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
