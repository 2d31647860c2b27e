// Stand-in for the Google Play services LocationRequest (Play services can't run here): holds the
// interval, fastest interval, number of updates and priority; the stand-in client does not use
// them (it delivers one update).
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    // Play services' defaults for create(): one hour, ten minutes, balanced power (102).
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = 102;
    private int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Any value is kept; Play services rejects a negative interval.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /**
     * No check here; Play services rejects a count of zero or less.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Any int is kept; Play services accepts only its priority constants.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        // Distance, granularity and accurate-first-fix are accepted but not used here.
        public Builder setMinUpdateDistanceMeters(float meters) {
            return this;
        }

        public Builder setGranularity(int granularity) {
            return this;
        }

        public Builder setWaitForAccurateLocation(boolean wait) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest()
                    .setPriority(priority)
                    .setInterval(intervalMillis)
                    .setFastestInterval(intervalMillis);
        }
    }
}
