/*
 * Supplies the Activity that a Fragment is attached to, through FragmentModule.provideActivity.
 * Fragment.getActivity returns null while the fragment is detached, and in that case get throws
 * NullPointerException instead of handing out null.
 */
package com.by.discount.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityProvidesFactory implements Factory<Activity> {

  private final FragmentModule module;

  public FragmentActivityProvidesFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentActivityProvidesFactory create(FragmentModule module) {
    return new FragmentActivityProvidesFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }
}
