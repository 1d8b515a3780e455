/*
 * Hands the Activity given to the constructor to Dagger as the Activity binding, scoped to
 * ActivityScope.
 */
package com.by.discount.di.module;

import android.app.Activity;

import com.by.discount.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
  private Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  @ActivityScope
  @Provides
  public Activity provideActivity() {
    return activity;
  }
}
