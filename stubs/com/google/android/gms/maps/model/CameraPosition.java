// Stand-in for the Google Maps CameraPosition (Play services can't run here): an immutable
// camera target and zoom level, made with CameraPosition.Builder.
package com.google.android.gms.maps.model;

/**
 * Lacks the real class's tilt, bearing and value equality, so two positions compare by identity.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        if (target == null) {
            throw new NullPointerException("camera target must not be null.");
        }
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {

        private LatLng target;
        private float zoom;

        public Builder target(LatLng location) {
            this.target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
