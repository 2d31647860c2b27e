// Stand-in for the Google Play services Priority constants (Play services can't run here).
package com.google.android.gms.location;

public final class Priority {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
