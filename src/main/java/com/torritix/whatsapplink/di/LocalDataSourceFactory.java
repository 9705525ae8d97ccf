/*
 * Dagger Factory that calls AppModule.provideLocalDataSource on each get; AppComponentImpl wraps
 * it in DoubleCheck, so every Repository gets the one LocalDataSource.
 */
package com.torritix.whatsapplink.di;

import dagger.internal.Factory;

import com.torritix.whatsapplink.data.local.LocalDataSource;

public final class LocalDataSourceFactory implements Factory<LocalDataSource> {
    private final AppModule module;

    public LocalDataSourceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public LocalDataSource get() {
        LocalDataSource provided = module.provideLocalDataSource();
        // Null is refused with a NullPointerException before it can be handed to RepositoryFactory
        // and stored in a Repository.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<LocalDataSource> create(AppModule module) {
        return new LocalDataSourceFactory(module);
    }
}
