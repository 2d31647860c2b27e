// Stand-in for the Google Play services LocationSettingsResponse (Play services can't run here):
// the answer of the stand-in SettingsClient, which always means the settings are satisfied.
package com.google.android.gms.location;

/**
 * Carries no LocationSettingsStates, unlike the Play services response.
 */
public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
