// Stand-in for the Google Play services LocationSettingsRequest (Play services can't run here):
// the stand-in SettingsClient finds every request satisfied, so nothing is kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            // The request is dropped, while Play services keeps it for the settings check.
            return this;
        }

        // No settings dialog is ever shown here, so this has no effect.
        public Builder setAlwaysShow(boolean alwaysShow) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
