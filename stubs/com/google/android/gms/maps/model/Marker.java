// Stand-in for the Google Maps Marker (Play services can't run here): an in-memory marker made
// by GoogleMap.addMarker; remove() takes it out of its map's marker list. Nothing is drawn.
package com.google.android.gms.maps.model;

import androidx.annotation.Nullable;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    /**
     * These fields are fixed once made, unlike the real marker, which has setters for snippet,
     * flatness, z-index and anchor. The icon and these fields are stored but never read back.
     */
    private final String snippet;
    private final boolean flat;
    private final float zIndex;
    private final float anchorU;
    private final float anchorV;
    private Object tag;

    // owner is the map's list of markers, which this marker has been added to.
    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) {
            throw new IllegalArgumentException("no position set in MarkerOptions");
        }
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.snippet = options.snippet;
        this.flat = options.flat;
        this.zIndex = options.zIndex;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latlng;
    }

    public void setIcon(BitmapDescriptor iconDescriptor) {
        this.icon = iconDescriptor;
    }

    @Nullable
    public String getSnippet() {
        return snippet;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
