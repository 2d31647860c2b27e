// Stand-in for the Google Play services FusedLocationProviderClient (Play services can't run
// here): the fix is the newest last known location of Android's LocationManager, and a request
// for updates delivers that location once, on the given looper (main looper when null).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {"gps", "network", "fused", "passive"};

    // Shared by every client, as in Play services, so any client can remove what another added.
    private static final Set<Object> REGISTERED =
            Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private final Context context;

    FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnownLocation());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        REGISTERED.add(callback);
        Location location = lastKnownLocation();
        // With no fix, nothing is ever delivered. Play services keeps the request, delivers once a
        // location arrives and keeps delivering after that.
        if (location != null) {
            post(looper, () -> {
                if (REGISTERED.contains(callback)) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        REGISTERED.add(listener);
        Location location = lastKnownLocation();
        if (location != null) {
            post(looper, () -> {
                if (REGISTERED.contains(listener)) {
                    listener.onLocationChanged(location);
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        REGISTERED.remove(callback);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        REGISTERED.remove(listener);
        return Tasks.forResult(null);
    }

    private static void post(Looper looper, Runnable delivery) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(delivery);
    }

    // The newest last known location over the providers, or null (also without permission).
    private Location lastKnownLocation() {
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        if (!(service instanceof LocationManager)) {
            return null;
        }
        LocationManager manager = (LocationManager) service;
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // Missing permission gives a null location in a successful task; in Play services
                // the call fails with a SecurityException.
                return null;
            } catch (IllegalArgumentException e) {
                continue; // provider not present on this device
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
