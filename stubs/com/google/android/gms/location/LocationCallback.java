// Stand-in for the Google Play services LocationCallback (Play services can't run here): the
// callback the stand-in FusedLocationProviderClient delivers a LocationResult to.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
