/*
 * Dagger Factory that yields the Activity held by an ActivityModule. Both get and the static proxy
 * call provideActivity, and they throw NullPointerException with a fixed message instead of
 * returning null.
 */
package com.by.discount.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvidesFactory implements Factory<Activity> {

  private final ActivityModule module;

  public ActivityProvidesFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityProvidesFactory create(ActivityModule module) {
    return new ActivityProvidesFactory(module);
  }

  /**
   * Static, so a component can reach the module method without holding a factory instance.
   */
  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }
}
