// Stand-in for the Google Maps OnMapReadyCallback (Play services can't run here): called by
// MapView.getMapAsync with the view's in-memory GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
