// Stand-in for the Google Maps BitmapDescriptorFactory (Play services can't run here): wraps a
// bitmap as a marker icon; needs no initialisation.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
