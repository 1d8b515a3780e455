/*
 * Dagger factory for RealmStoreImpl, which has no dependencies. The lazily created holder supplies
 * one shared factory instance, while get() still builds a new RealmStoreImpl on every call.
 */
package com.by.discount.storage;

import dagger.internal.Factory;

public final class RealmStoreImplFactory implements Factory<RealmStoreImpl> {
  @Override
  public RealmStoreImpl get() {
    return newInstance();
  }

  public static RealmStoreImplFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static RealmStoreImpl newInstance() {
    return new RealmStoreImpl();
  }

  private static final class Holder {
    private static final RealmStoreImplFactory INSTANCE = new RealmStoreImplFactory();
  }
}
