/*
 * Dagger Factory for the Context held by a ContextModule. Both get and the static proxy call
 * provideContext and throw NullPointerException with a fixed message if it returns null.
 */
package com.by.discount.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvidesFactory implements Factory<Context> {

  private final ContextModule module;

  public ContextProvidesFactory(ContextModule module) {
    this.module = module;
  }

  public static ContextProvidesFactory create(ContextModule module) {
    return new ContextProvidesFactory(module);
  }

  public static Context proxyProvideContext(ContextModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }
}
