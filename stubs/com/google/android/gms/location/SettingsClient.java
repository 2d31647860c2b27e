// Stand-in for the Google Play services SettingsClient (Play services can't run here): answers
// every location settings check as satisfied.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // Never fails, while Play services fails when the request's settings are not met.
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
