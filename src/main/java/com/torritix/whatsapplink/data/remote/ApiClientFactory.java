package com.torritix.whatsapplink.data.remote;

/**
 * Creates a new ApiClient per call, using the Gson instance the provider supplies.
 */
public final class ApiClientFactory implements a.a.a_2<ApiClient> {
    private final javax.a.a_2<com.google.gson.f> gsonProvider;

    public ApiClientFactory(javax.a.a_2<com.google.gson.f> gsonProvider) {
        // Checked only when assertions are enabled.
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ApiClient b() {
        return createClient();
    }

    public ApiClient createClient() {
        return new ApiClient(gsonProvider.b());
    }

    public static a.a.a_2<ApiClient> create(javax.a.a_2<com.google.gson.f> gsonProvider) {
        return new ApiClientFactory(gsonProvider);
    }
}
