// Stand-in for the Google Maps MapsInitializer (Play services can't run here): there is nothing
// to initialise, so it always reports success (0, ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0;
    }
}
