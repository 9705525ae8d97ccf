/*
 * Dagger factory that supplies ApiClient instances, taking a Gson from the injected provider each
 * time.
 */
package com.torritix.whatsapplink.data.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
    private final Provider<Gson> gsonProvider;

    public ApiClientFactory(Provider<Gson> gsonProvider) {
        // This null check runs only when JVM assertions are enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiClient get() {
        return createClient();
    }

    /**
     * Returns a new ApiClient on every call; nothing here caches one.
     */
    public ApiClient createClient() {
        return new ApiClient(gsonProvider.get());
    }

    public static Factory<ApiClient> create(Provider<Gson> gsonProvider) {
        return new ApiClientFactory(gsonProvider);
    }
}
