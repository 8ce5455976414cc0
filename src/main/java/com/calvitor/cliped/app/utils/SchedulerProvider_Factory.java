/*
 * Builds SchedulerProvider for Dagger. The one shared factory from create() makes a new
 * SchedulerProvider on every get(), and so do both static helpers; the provider holds no instance
 * state.
 */
package com.calvitor.cliped.app.utils;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();

  @Override
  public SchedulerProvider get() {
    return provideInstance();
  }

  public static SchedulerProvider provideInstance() {
    return new SchedulerProvider();
  }

  public static SchedulerProvider_Factory create() {
    return INSTANCE;
  }

  public static SchedulerProvider newSchedulerProvider() {
    return new SchedulerProvider();
  }
}
