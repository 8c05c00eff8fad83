// Stand-in for the Baidu map SDK (a device-side library): the SDK's engine, with the location
// manager that it hands out. It checks no key and reaches no server.
package com.baidu.mapapi;

import android.app.Application;

public class BMapManager {
    private final MKLocationManager locationManager = new MKLocationManager();

    public BMapManager(Application context) {
    }

    public boolean init(String key, Object listener) {
        return true;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    public void destroy() {
    }

    public MKLocationManager getLocationManager() {
        return locationManager;
    }
}
