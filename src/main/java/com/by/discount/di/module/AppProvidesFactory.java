/*
 * Dagger Factory that returns the App stored in an AppModule. It throws NullPointerException if
 * the module was constructed with null.
 */
package com.by.discount.di.module;

import com.by.discount.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvidesFactory implements Factory<App> {

  private final AppModule module;

  public AppProvidesFactory(AppModule module) {
    this.module = module;
  }

  public static AppProvidesFactory create(AppModule module) {
    return new AppProvidesFactory(module);
  }

  public static App proxyProvideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public App get() {
    return proxyProvideApp(module);
  }
}
