// Stand-in for the mobile ads SDK's listener. The stand-in SDK loads no ad, so neither callback is
// called by it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
