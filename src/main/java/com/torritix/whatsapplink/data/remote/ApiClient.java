/*
 * Builds Retrofit service proxies that share one OkHttp setup: 30-second connect and read
 * timeouts, plus an interceptor that adds a JSON content type and an API key header to every
 * outgoing request. The constructor registers an AuthInterceptor that calls back into intercept
 * here. createService turns the shared builder into a client and a Retrofit instance that uses
 * Gson conversion and RxJava2 call adapters.
 */
package com.torritix.whatsapplink.data.remote;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private final int connectTimeout = 30;
    private final int readTimeout = 30;
    private final String contentTypeHeader = "Content-Type";
    private final String apiKeyHeader = "apikey";
    private final String jsonContentType = "application/json";
    private final String apiKey = "YOUR_API_KEY";
    Interceptor interceptor;
    private OkHttpClient.Builder clientBuilder;
    private Retrofit retrofit;
    private Gson gson;

    public ApiClient(Gson gson) {
        this.interceptor = AuthInterceptor.create(this);
        this.clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS);
        this.gson = gson;
    }

    /**
     * Rebuilds the request with the two headers, replacing any existing values, and keeps the
     * original method and body; package-private and reached through AuthInterceptor.
     */
    final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request;
        request = chain.request();
        return chain.proceed(request.newBuilder()
                .header(contentTypeHeader, jsonContentType)
                .header(apiKeyHeader, apiKey)
                .method(request.method(), request.body()).build());
    }

    /**
     * Each call builds a fresh OkHttpClient from the shared builder and overwrites the retrofit
     * field, so services for different base URLs do not share a Retrofit instance; Retrofit
     * rejects a baseUrl that does not end with a slash.
     */
    public <S> S createService(Class<S> serviceClass, String baseUrl) {
        OkHttpClient client = clientBuilder.build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }


}
