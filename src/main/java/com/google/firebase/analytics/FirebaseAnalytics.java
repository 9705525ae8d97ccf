/*
 * Holds one cv given to the constructor. getInstance builds nothing itself: it calls cv.a with the
 * context and returns what n gives on that result. The three nested classes have no members.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.cv;

public final class FirebaseAnalytics {

    private final cv a;

    /**
     * The wrapped cv is fixed here and never reassigned afterwards.
     */
    public FirebaseAnalytics(cv a) {
        com.google.android.gms.common.internal.c.a(a);
        this.a = a;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return cv.a(context).n();
    }

    public static class c {}

    public static class b_2 {}

    public static class a_3 {}
}
