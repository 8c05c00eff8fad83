// Stand-in for the Baidu map SDK (a device-side library): moves and zooms its MapView at once.
package com.baidu.mapapi;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public int setZoom(int zoomLevel) {
        mapView.zoom = zoomLevel;
        return zoomLevel;
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
    }

    public void animateTo(GeoPoint point) {
        mapView.center = point;
    }
}
