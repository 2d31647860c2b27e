// Stand-in for the Google Maps GoogleMap (Play services can't run here): an in-memory map that
// records the markers, circles, camera position, map type, settings and listeners the app gives
// it, and draws nothing. Camera updates apply at once and then call the camera-move listener.
// markers(), circles() and tap() stand for the user's eyes and finger (tests use them).
package com.google.android.gms.maps;

import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition =
            new CameraPosition.Builder().target(new LatLng(0.0, 0.0)).build();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMapClickListener onMapClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private OnMyLocationClickListener onMyLocationClickListener;

    GoogleMap() {
    }

    @Nullable
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    // Removes every marker and circle.
    public void clear() {
        markers.clear();
        circles.clear();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        // The real map moves over time and calls the move listener many times, while here the
        // listener is called once, before this method returns.
        cameraPosition = update.position;
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // The flag is only recorded, with no permission check, while the real map throws
        // SecurityException if no location permission has been granted.
        this.myLocationEnabled = enabled;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        // This listener and the two my-location listeners are stored but never called here, while
        // the real map calls them on the user's taps. Only marker taps reach a listener, through
        // tap().
        this.onMapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(@Nullable OnMyLocationButtonClickListener listener) {
        this.onMyLocationButtonClickListener = listener;
    }

    public void setOnMyLocationClickListener(@Nullable OnMyLocationClickListener listener) {
        this.onMyLocationClickListener = listener;
    }

    public List<Marker> markers() {
        return new ArrayList<>(markers);
    }

    public List<Circle> circles() {
        return new ArrayList<>(circles);
    }

    // A tap on a marker goes to the marker-click listener; the result says whether it consumed it.
    public boolean tap(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }
}
