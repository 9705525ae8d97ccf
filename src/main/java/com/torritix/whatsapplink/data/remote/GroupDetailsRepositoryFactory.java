package com.torritix.whatsapplink.data.remote;

/**
 * Builds a new GroupDetailsRepository on every call and asks the provider for the ApiClient each
 * time; nothing is cached here.
 */
public final class GroupDetailsRepositoryFactory implements a.a.a_2<GroupDetailsRepository> {
  private final javax.a.a_2<ApiClient> apiClientProvider;

  public GroupDetailsRepositoryFactory(javax.a.a_2<ApiClient> apiClientProvider) {
    // Checked only when assertions are enabled.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GroupDetailsRepository b() {
    return createRepository();
  }

  public GroupDetailsRepository createRepository() {
    return new GroupDetailsRepository(apiClientProvider.b());
  }

  public static a.a.a_2<GroupDetailsRepository> create(javax.a.a_2<ApiClient> apiClientProvider) {
    return new GroupDetailsRepositoryFactory(apiClientProvider);
  }
}
