package com.torritix.whatsapplink.data;

import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.RemoteDataSource;

public final class RepositoryFactory implements a.a.a_2 {
    private final javax.a.a_2<RemoteDataSource> remoteDataSourceProvider;

    private final javax.a.a_2<LocalDataSource> localDataSourceProvider;

    // Provider accessor, delegates to get()
    @Override
    public Object b() {
        return get();
    }

    /**
     * These null checks are asserts, so they only take effect when assertions are enabled.
     */
    public RepositoryFactory(
            javax.a.a_2<RemoteDataSource> remoteDataSourceProvider,
            javax.a.a_2<LocalDataSource> localDataSourceProvider) {
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    /**
     * Each call builds a new Repository from whatever the providers return at that moment.
     * AppComponentImpl wraps the local source provider in a.a.c.a but not the remote one.
     */
    public Repository get() {
        return new Repository(remoteDataSourceProvider.b(), localDataSourceProvider.b());
    }

    public static a.a.a_2<Repository> create(
            javax.a.a_2<RemoteDataSource> remoteDataSourceProvider,
            javax.a.a_2<LocalDataSource> localDataSourceProvider) {
        return new RepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
    }
}
