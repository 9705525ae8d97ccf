/*
 * Dagger Factory that asks AppModule for a new io.reactivex.b.a_2 on every get and rejects a null
 * result.
 */
package com.torritix.whatsapplink.di;

import dagger.internal.Factory;

public final class CompositeDisposableFactory implements Factory<io.reactivex.b.a_2> {
    private final AppModule module;

    public CompositeDisposableFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public io.reactivex.b.a_2 get() {
        io.reactivex.b.a_2 provided = module.provideCompositeDisposable();
        // A null from the module fails right here with a NullPointerException rather than reaching
        // ListPresenter, which calls isDisposed on it.
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<io.reactivex.b.a_2> create(AppModule module) {
        return new CompositeDisposableFactory(module);
    }
}
