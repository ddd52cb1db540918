// Stand-in for Fabric: keeps the kits it is started with, sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    public final Kit<?>[] kits;

    private Fabric(Kit<?>[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit<?>... kits) {
        return new Fabric(kits);
    }
}
