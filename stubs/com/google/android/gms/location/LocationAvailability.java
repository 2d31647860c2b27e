// Stand-in for the Google Play services LocationAvailability (Play services can't run here); the
// stand-in client never delivers one.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
