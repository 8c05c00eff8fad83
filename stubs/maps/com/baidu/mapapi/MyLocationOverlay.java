// Stand-in for the Baidu map SDK (a device-side library): the layer of the phone's own
// position and compass. There is no device here, so it shows nothing.
package com.baidu.mapapi;

import android.content.Context;

public class MyLocationOverlay extends Overlay {

    public MyLocationOverlay(Context context, MapView mapView) {
    }

    public boolean enableMyLocation() {
        return true;
    }

    public void disableMyLocation() {
    }

    public boolean enableCompass() {
        return true;
    }

    public void disableCompass() {
    }
}
