// Stand-in for the analytics internals that FirebaseAnalytics calls: one instance per process, whose
// n() hands out the analytics object that wraps it. Nothing is recorded or sent.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class cv {
    private static cv instance;
    private FirebaseAnalytics analytics;

    private cv() {
    }

    public static synchronized cv a(Context context) {
        if (instance == null) {
            instance = new cv();
        }
        return instance;
    }

    public synchronized FirebaseAnalytics n() {
        if (analytics == null) {
            analytics = new FirebaseAnalytics(this);
        }
        return analytics;
    }
}
