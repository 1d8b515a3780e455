/*
 * Dagger factory for UserInfoStoreImpl, which has no dependencies. The lazily created holder
 * supplies one shared factory instance, while get() builds a new UserInfoStoreImpl on every call.
 */
package com.by.discount.user;

import dagger.internal.Factory;

public final class UserInfoStoreImplFactory implements Factory<UserInfoStoreImpl> {
  @Override
  public UserInfoStoreImpl get() {
    return newInstance();
  }

  public static UserInfoStoreImplFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static UserInfoStoreImpl newInstance() {
    return new UserInfoStoreImpl();
  }

  private static final class Holder {
    private static final UserInfoStoreImplFactory INSTANCE = new UserInfoStoreImplFactory();
  }
}
