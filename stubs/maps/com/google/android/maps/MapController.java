// Stand-in for the Google Maps add-on for Android (a device-side library): moves and zooms its
// MapView at once, with no animation.
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public int setZoom(int zoomLevel) {
        // Any level is kept here, while the add-on clamps it to 1 through 21.
        mapView.zoom = zoomLevel;
        mapView.requestLayout();
        return zoomLevel;
    }

    public void animateTo(GeoPoint point) {
        mapView.center = point;
        mapView.requestLayout();
        mapView.invalidate();
    }
}
