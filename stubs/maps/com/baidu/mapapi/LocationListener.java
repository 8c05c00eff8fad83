// Stand-in for the Baidu map SDK (a device-side library): told of the phone's position.
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
