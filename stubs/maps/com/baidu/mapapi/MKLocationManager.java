// Stand-in for the Baidu map SDK (a device-side library): the SDK's location service. There is
// no device here, so no location reaches a listener.
package com.baidu.mapapi;

public class MKLocationManager {

    public boolean enableProvider(int provider) {
        return true;
    }

    public void requestLocationUpdates(LocationListener listener) {
    }

    public void removeUpdates(LocationListener listener) {
    }
}
