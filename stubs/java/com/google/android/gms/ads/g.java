// Stand-in for the mobile ads SDK's initialiser (a(context, appId)): there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class g {
    private g() {
    }

    public static void a(Context context, String appId) {
    }
}
