// Stand-in for the analytics internals' precondition helper: a(x) rejects null and returns x.
package com.google.android.gms.common.internal;

public final class c {
    private c() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
