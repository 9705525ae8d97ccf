/*
 * Supplies the component's base objects; each method returns a new instance on every call, and any
 * reuse comes from DoubleCheck wrapping in AppComponentImpl.
 */
package com.torritix.whatsapplink.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torritix.whatsapplink.data.local.LocalDataSource;

public class AppModule {

    public LocalDataSource provideLocalDataSource() {
        return new LocalDataSource();
    }

    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    public io.reactivex.b.a_2 provideCompositeDisposable() {
        return new io.reactivex.b.a_2();
    }
}
