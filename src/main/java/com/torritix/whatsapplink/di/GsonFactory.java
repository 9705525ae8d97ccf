/*
 * Dagger Factory that calls AppModule.provideGson on every get; AppComponentImpl wraps it in
 * DoubleCheck so the module runs once per component.
 */
package com.torritix.whatsapplink.di;

import dagger.internal.Factory;

import com.google.gson.Gson;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public Gson get() {
        Gson provided = module.provideGson();
        // A null Gson stops here with a NullPointerException.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Gson> create(AppModule module) {
        return new GsonFactory(module);
    }
}
