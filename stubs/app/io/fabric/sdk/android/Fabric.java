// Stand-in for the Fabric SDK entry point (not served by Maven Central): Fabric.with starts
// nothing; the kits it is given report nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric with(Context context, Object... kits) {
        return new Fabric();
    }
}
