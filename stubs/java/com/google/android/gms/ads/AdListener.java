// Stand-in for the mobile ads SDK's listener: a() is "ad loaded", c() is "ad closed". The stand-in
// SDK loads no ad, so neither is called by it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }
}
