// Stand-in for the Google Play services Granularity constants (Play services can't run here).
package com.google.android.gms.location;

public final class Granularity {

    /**
     * Play services also defines coarse and fine granularity.
     */
    public static final int GRANULARITY_PERMISSION_LEVEL = 0;

    private Granularity() {
    }
}
