// Stand-in for the Google Maps add-on for Android (a device-side library): turns points into
// the MapView's pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);
}
