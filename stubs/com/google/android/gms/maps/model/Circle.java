// Stand-in for the Google Maps Circle (Play services can't run here): an in-memory circle made
// by GoogleMap.addCircle; remove() takes it out of its map's circle list. Nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final List<Circle> owner;
    /**
     * Fixed once made. Unlike the real circle, it has no setters for center, radius, stroke or
     * fill.
     */
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    // owner is the map's list of circles, which this circle has been added to.
    public Circle(List<Circle> owner, CircleOptions options) {
        if (options.center == null) {
            throw new IllegalArgumentException("no center set in CircleOptions");
        }
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeWidth = options.strokeWidth;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
