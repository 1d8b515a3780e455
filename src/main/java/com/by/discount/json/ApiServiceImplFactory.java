/*
 * Supplies ApiServiceImpl to Dagger, building each instance from whatever endpoint interface its
 * provider yields.
 */
package com.by.discount.json;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiServiceImplFactory implements Factory<ApiServiceImpl> {
  private final Provider<com.by.discount.api.ApiService> apiProvider;

  public ApiServiceImplFactory(Provider<com.by.discount.api.ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiServiceImpl get() {
    // Queries the provider anew on each get, so every call returns a new ApiServiceImpl.
    return newInstance(apiProvider.get());
  }

  public static ApiServiceImplFactory create(Provider<com.by.discount.api.ApiService> apiProvider) {
    return new ApiServiceImplFactory(apiProvider);
  }

  public static ApiServiceImpl newInstance(com.by.discount.api.ApiService api) {
    return new ApiServiceImpl(api);
  }
}
