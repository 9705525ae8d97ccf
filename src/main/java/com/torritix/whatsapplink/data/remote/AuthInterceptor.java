package com.torritix.whatsapplink.data.remote;

import java.io.IOException;

import okhttp3.ab;
import okhttp3.t;

/**
 * Delegates every intercepted chain to ApiClient.intercept, which adds the headers.
 */
final class AuthInterceptor implements t {
    private final ApiClient client;

    private AuthInterceptor(ApiClient client) {
        this.client = client;
    }

    public static t create(ApiClient client) {
        return new AuthInterceptor(client);
    }

    @Override
    public ab a(t.a_2 chain) throws IOException {
        return client.intercept(chain);
    }
}
