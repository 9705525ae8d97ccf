package com.torritix.whatsapplink.data;

import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.GroupDetailsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<Repository> {
    private final Provider<GroupDetailsRepository> remoteDataSourceProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    /**
     * These null checks are asserts, so they only take effect when assertions are enabled.
     */
    public RepositoryFactory(
            Provider<GroupDetailsRepository> remoteDataSourceProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Each call builds a new Repository from whatever the providers return at that moment.
     * AppComponentImpl wraps the local source provider in DoubleCheck.provider but not the remote one.
     */
    public Repository get() {
        return new Repository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    }

    public static Factory<Repository> create(
            Provider<GroupDetailsRepository> remoteDataSourceProvider,
            Provider<LocalDataSource> localDataSourceProvider) {
        return new RepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
    }
}
