// Stand-in for the mobile ads SDK's interstitial ad: a(unitId) sets the unit, a(request) loads,
// a() tells whether an ad is loaded, b() shows it, a(listener) sets the listener. No ad ever loads,
// so a() is always false and b() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class f {
    public f(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }

    public void a(AdListener adListener) {
    }
}
