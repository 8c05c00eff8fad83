// Stand-in for the Baidu map SDK (a device-side library): the activity that holds a MapView,
// started with a BMapManager.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected boolean initMapActivity(BMapManager manager) {
        return manager != null;
    }

    protected abstract boolean isRouteDisplayed();
}
