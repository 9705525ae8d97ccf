package com.torritix.whatsapplink.data.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.ab;
import okhttp3.t;
import okhttp3.w;
import okhttp3.z;

import retrofit2.m;

public class ApiClient {
    /**
     * Both timeouts are in seconds and are applied to the shared builder in the constructor.
     */
    private final int connectTimeout = 30;
    private final int readTimeout = 30;
    private final String contentTypeHeader = "Content-Type";
    private final String apiKeyHeader = "apikey";
    private final String jsonContentType = "application/json";
    private final String apiKey = "YOUR_API_KEY";
    t interceptor;
    private w.a_2 clientBuilder;
    private m retrofit;
    private com.google.gson.f gson;

    public ApiClient(com.google.gson.f gson) {
        // The interceptor calls back into intercept, so every client built from this builder adds
        // the headers.
        this.interceptor = AuthInterceptor.create(this);
        this.clientBuilder = new w.a_2();
        clientBuilder.a(interceptor);
        clientBuilder.a(connectTimeout, TimeUnit.SECONDS)
                .b(readTimeout, TimeUnit.SECONDS);
        this.gson = gson;
    }

    /**
     * Rebuilds each request with the JSON content type and API key headers added before it
     * proceeds.
     */
    final ab intercept(t.a_2 chain) throws IOException {
        z request;
        request = chain.a();
        return chain.a(request.e()
                .a(contentTypeHeader, jsonContentType)
                .a(apiKeyHeader, apiKey)
                .a(request.b(), request.d()).a());
    }

    /**
     * Builds a new client and Retrofit instance on every call and overwrites the retrofit field;
     * all of them share the interceptor and timeouts.
     */
    public <S> S createService(Class<S> serviceClass, String baseUrl) {
        w client = clientBuilder.a();
        retrofit = new m.a_2()
                .a(baseUrl)
                .a(client)
                .a(retrofit2.a.a.a_2.a(gson))
                .a(retrofit2.adapter.rxjava2.g.a())
                .a();
        return retrofit.a(serviceClass);
    }


}
