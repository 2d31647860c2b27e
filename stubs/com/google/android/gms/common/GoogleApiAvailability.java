// Stand-in for the Google Play services GoogleApiAvailability (Play services can't run here):
// always reports Play services as available, so there is never an error to resolve or show.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.Nullable;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * False even for codes that Play services treats as resolvable, such as SERVICE_MISSING.
     */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    @Nullable
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return null;
    }
}
