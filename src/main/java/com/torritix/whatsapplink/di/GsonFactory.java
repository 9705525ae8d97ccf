package com.torritix.whatsapplink.di;

import com.google.gson.Gson;

public final class GsonFactory implements a.a.a_2 {
    private final AppModule module;

    // Provider accessor, delegates to get()
    @Override
    public Object b() {
        return get();
    }

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * This gives a new Gson per call, since caching is left to whatever wraps this factory. A null
     * from the module throws instead.
     */
    public Gson get() {
        Gson provided = module.provideGson();
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static a.a.a_2<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
