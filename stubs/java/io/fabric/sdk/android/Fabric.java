// Stand-in for the crash reporting SDK's entry point: with(context, kits) starts nothing; no crash
// report is ever sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
