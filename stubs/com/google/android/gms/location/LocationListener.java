// Stand-in for the Google Play services LocationListener (Play services can't run here): the
// listener the stand-in FusedLocationProviderClient delivers a location to.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
