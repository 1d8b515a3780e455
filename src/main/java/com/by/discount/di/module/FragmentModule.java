/*
 * Provides, within FragmentScope, the Activity hosting the Fragment passed to the constructor. The
 * Activity is read when Dagger calls provideActivity, not at construction.
 */
package com.by.discount.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.by.discount.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
  private Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  @FragmentScope
  @Provides
  public Activity provideActivity() {
    return fragment.getActivity();
  }
}
