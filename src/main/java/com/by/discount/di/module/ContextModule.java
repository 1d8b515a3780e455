/*
 * Holds the Context given at construction and offers it to Dagger as a Singleton-scoped Context
 * binding.
 */
package com.by.discount.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * @Provides 告诉Dagger如何创建实例的方法
 *
 */
@Module
public class ContextModule {
  private final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  @Singleton
  @Provides
  Context provideContext() {
    return context;
  }
}
