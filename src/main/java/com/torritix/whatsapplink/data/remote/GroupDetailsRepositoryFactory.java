/*
 * Dagger factory that builds a new GroupDetailsRepository on every get, passing it the ApiClient
 * from the injected provider; with an unscoped provider each repository gets its own freshly built
 * client.
 */
package com.torritix.whatsapplink.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GroupDetailsRepositoryFactory implements Factory<GroupDetailsRepository> {
  private final Provider<ApiClient> apiClientProvider;

  public GroupDetailsRepositoryFactory(Provider<ApiClient> apiClientProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GroupDetailsRepository get() {
    return createRepository();
  }

  public GroupDetailsRepository createRepository() {
    return new GroupDetailsRepository(apiClientProvider.get());
  }

  public static Factory<GroupDetailsRepository> create(Provider<ApiClient> apiClientProvider) {
    return new GroupDetailsRepositoryFactory(apiClientProvider);
  }
}
