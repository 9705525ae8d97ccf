// Stand-in for the analytics internals that com.google.firebase.a.a_2 calls: one instance per
// process, whose n() hands out the analytics object that wraps it. Nothing is recorded or sent.
package com.google.android.gms.internal;

import android.content.Context;

public final class cv {
    private static cv instance;
    private com.google.firebase.a.a_2 analytics;

    private cv() {
    }

    public static synchronized cv a(Context context) {
        if (instance == null) {
            instance = new cv();
        }
        return instance;
    }

    public synchronized com.google.firebase.a.a_2 n() {
        if (analytics == null) {
            analytics = new com.google.firebase.a.a_2(this);
        }
        return analytics;
    }
}
