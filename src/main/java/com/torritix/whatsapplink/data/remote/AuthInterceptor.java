/*
 * OkHttp interceptor that forwards each request chain to ApiClient.intercept, so the client keeps
 * its header values private while OkHttp sees only an Interceptor.
 */
package com.torritix.whatsapplink.data.remote;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

final class AuthInterceptor implements Interceptor {
    private final ApiClient client;

    private AuthInterceptor(ApiClient client) {
        this.client = client;
    }

    public static Interceptor create(ApiClient client) {
        return new AuthInterceptor(client);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return client.intercept(chain);
    }
}
