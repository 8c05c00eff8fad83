/*
 * Runs both map screens against the server and its data file, which the tests edit to move the
 * unit or to make fetches fail. The Google tests open the map and wait for the tracking overlay
 * and its markers. They then check the popup and the status screen it leads to, the options menu,
 * the local Me marker, and how soon a failed fetch is followed by another. The Baidu tests check
 * the marker, that removed markers ignore taps, and that polling continues through failures and
 * stops once the screen is destroyed.
 */
package com.velneren.android.mygps;

import static com.velneren.android.mygps.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.velneren.constant.AppParam;
import com.velneren.map.MapOverlay4Baidu;
import com.velneren.map.TrackingOverlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MapsTest extends WithServer {

	// the unit's last position plus the posfix offset of the data file
	static final int LAT = 39909230 + 1300;
	/**
	 * 116397428 + 6200 = 116403628, which the status screen later shows as 116.403628.
	 */
	static final int LON = 116397428 + 6200;
	// a password that the maps' calls must encode
	static final String PASSWORD = "p&w1";

	@Before
	public void givePasswordAnAmpersand() throws Exception {
		// Rewrites alice's entry in the data file before each test so the server expects the new
		// password. Left unencoded, p&w1 would arrive as p=p plus a stray w1 parameter.
		Files.write(data, new String(Files.readAllBytes(data)).replace("user alice pw1 ", "user alice " + PASSWORD + " ").getBytes());
	}

	static Intent mapIntent(Class<?> map) {
		return new Intent(RuntimeEnvironment.getApplication(), map).putExtra("param_targetid", "1001")
				.putExtra("param_targetnumber", "B-12345").putExtra("param_username", "alice")
				.putExtra("param_password", PASSWORD);
	}

	/**
	 * Polls until the overlay holds an item with the given title and latitude, and returns the
	 * last such item. Matching on latitude lets a test wait for a moved marker instead of the old
	 * one.
	 */
	static OverlayItem waitForItem(TrackingOverlay overlay, String title, int lat) throws InterruptedException {
		OverlayItem[] found = new OverlayItem[1];
		waitFor(() -> {
			for (int i = 0; i < overlay.size(); i++) {
				OverlayItem item = overlay.getItem(i);
				if (item.getTitle().equals(title) && item.getPoint().getLatitudeE6() == lat) {
					found[0] = item;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	static ActivityController<GoogleMap> openGoogleMap(MapView[] mapView, TrackingOverlay[] overlay) throws InterruptedException {
		ActivityController<GoogleMap> controller = Robolectric.buildActivity(GoogleMap.class, mapIntent(GoogleMap.class)).setup();
		mapView[0] = (MapView) controller.get().findViewById(R.id.mapView);
		// Waits for the first overlay to appear, then takes it as the TrackingOverlay.
		waitFor(() -> !mapView[0].getOverlays().isEmpty());
		overlay[0] = (TrackingOverlay) mapView[0].getOverlays().get(0);
		return controller;
	}

	@Test
	public void googleMapShowsTheLastPositionWithItsPopupAndStatus() throws Exception {
		MapView[] mapView = new MapView[1];
		TrackingOverlay[] overlay = new TrackingOverlay[1];
		ActivityController<GoogleMap> controller = openGoogleMap(mapView, overlay);
		OverlayItem target = waitForItem(overlay[0], "B-12345", LAT);
		assertEquals(LON, target.getPoint().getLongitudeE6());
		assertEquals(LAT, mapView[0].getMapCenter().getLatitudeE6());

		// The popup is the map view's first child and stays hidden until a marker is tapped.
		View popup = mapView[0].getChildAt(0);
		assertEquals(View.GONE, popup.getVisibility());
		overlay[0].onTap(target.getPoint(), mapView[0]);
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals("B-12345", text(controller.get(), R.id.map_bubbleTitle));
		// Speed 10 m/s times 3.6 gives 036.0km/h; the time comes from the record's seconds field.
		assertEquals("Speed:036.0km/h\r\nTime:2023-11-15 06:13:20", text(controller.get(), R.id.map_bubbleText));

		popup.performClick();
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(StatusActivity.class.getName(), next.getComponent().getClassName());
		// The status screen receives the raw position with the offsets as fields 4 and 5 and adds
		// them itself: 116397428 + 6200 = 116403628, shown as 116.403628.
		assertEquals("116397428|39909230|1700000000|1|6200|1300|10|90", next.getStringExtra("param_position"));
		assertEquals("1001", next.getStringExtra("param_targetid"));
		StatusActivity status = Robolectric.buildActivity(StatusActivity.class, next).setup().get();
		assertEquals("116.403628", text(status, R.id.text_Longitude));
		assertEquals("2023-11-15 06:13:20", text(status, R.id.text_time));
		controller.destroy();
	}

	@Test
	public void googleMapMenuRefreshesAndShowsTheTarget() throws Exception {
		Intent noPosition = mapIntent(GoogleMap.class).putExtra("param_targetid", "9999");
		// Unit 9999 has no position, so the screen shows the no-position toast. Show Target (item
		// 2) is then clicked with no marker to centre on.
		ActivityController<GoogleMap> empty = Robolectric.buildActivity(GoogleMap.class, noPosition).setup();
		waitFor(() -> "Sorry,No Positon!".equals(ShadowToast.getTextOfLatestToast()));
		shadowOf(empty.get()).clickMenuItem(2);
		empty.destroy();

		MapView[] mapView = new MapView[1];
		TrackingOverlay[] overlay = new TrackingOverlay[1];
		ActivityController<GoogleMap> controller = openGoogleMap(mapView, overlay);
		waitForItem(overlay[0], "B-12345", LAT);

		// Moving the unit in the data file lets the refresh be checked through the new latitude,
		// 40000000 + 1300.
		String moved = new String(Files.readAllBytes(data)).replace("pos 1001 116397428 39909230", "pos 1001 116500000 40000000");
		Files.write(data, moved.getBytes());
		RoboMenu menu = new RoboMenu(controller.get());
		controller.get().onCreateOptionsMenu(menu);
		assertEquals("Refresh", menu.findItem(3).getTitle());
		assertEquals("Show Target", menu.findItem(2).getTitle());
		shadowOf(controller.get()).clickMenuItem(3);
		OverlayItem target = waitForItem(overlay[0], "B-12345", 40000000 + 1300);
		assertEquals(116500000 + 6200, target.getPoint().getLongitudeE6());
		// Refresh replaces the marker instead of adding a second one.
		assertEquals(1, overlay[0].size());

		// Panning away first shows that Show Target really moves the centre back to the marker.
		mapView[0].getController().animateTo(new GeoPoint(0, 0));
		shadowOf(controller.get()).clickMenuItem(2);
		assertEquals(target.getPoint(), mapView[0].getMapCenter());
		controller.destroy();
	}

	@Test
	public void googleMapShowsMeCorrectedByPosfixWithDistanceToTheUnit() throws Exception {
		// With checkshowlocalpos on, the map follows the device location and marks it as Me.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("checkshowlocalpos", true).commit();
		MapView[] mapView = new MapView[1];
		TrackingOverlay[] overlay = new TrackingOverlay[1];
		ActivityController<GoogleMap> controller = openGoogleMap(mapView, overlay);
		OverlayItem target = waitForItem(overlay[0], "B-12345", LAT);

		Location here = new Location("network");
		here.setLatitude(39.9513);
		here.setLongitude(116.3062);
		here.setBearing(45);
		LocationManager locationManager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).setProviderEnabled("network", true);
		shadowOf(locationManager).simulateLocation(here);
		// The device fix gets the same offsets: 39.9513 degrees becomes 39951300 + 1300, and
		// 116.3062 becomes 116306200 + 6200.
		OverlayItem me = waitForItem(overlay[0], "Me", 39951300 + 1300);
		assertEquals(116306200 + 6200, me.getPoint().getLongitudeE6());

		overlay[0].onTap(me.getPoint(), mapView[0]);
		assertEquals("Me", text(controller.get(), R.id.map_bubbleTitle));
		assertEquals("Target to Me:\r\n009.09km(East-South)", text(controller.get(), R.id.map_bubbleText));
		// Tapping Me shows the distance and direction from the unit to the device, and centres the
		// map on the unit, not on Me.
		assertEquals(target.getPoint(), mapView[0].getMapCenter());

		// a removed marker answers no tap
		overlay[0].onTap(target.getPoint(), mapView[0]);
		controller.get().removeOverlayItem("Me");
		overlay[0].onTap(me.getPoint(), mapView[0]);
		// The title still names the unit because, after removeOverlayItem, a tap on Me's old point
		// no longer opens its popup.
		assertEquals("B-12345", text(controller.get(), R.id.map_bubbleTitle));
		controller.destroy();
	}

	@Test
	public void googleMapWaitsTheRefreshDelayAfterAFailedFetch() throws Exception {
		// Every connection is accepted and closed at once, so each fetch fails. Counting
		// connections over one second shows whether a failure leads straight to another fetch.
		try (ServerSocket broken = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			AppParam.BaseUrl = "http://127.0.0.1:" + broken.getLocalPort() + "/";
			AtomicInteger connections = new AtomicInteger();
			new Thread(() -> {
				try {
					while (true) {
						// accept throws once try-with-resources closes the socket, and that ends
						// this thread.
						broken.accept().close();
						connections.incrementAndGet();
					}
				} catch (IOException closed) {
					// the test is over
				}
			}).start();
			ActivityController<GoogleMap> controller = Robolectric.buildActivity(GoogleMap.class, mapIntent(GoogleMap.class)).setup();
			Thread.sleep(1000);
			controller.destroy();
			// one fetch, which HttpURLConnection sends twice when the answer is cut off
			assertTrue("connections: " + connections.get(), connections.get() <= 2);
		}
	}

	@Test
	public void baiduMapShowsTheLastPositionBesideMyLocation() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("checkshowlocalpos", true).commit();
		BaiduMap map = Robolectric.buildActivity(BaiduMap.class, mapIntent(BaiduMap.class)).setup().get();
		com.baidu.mapapi.MapView mapView = (com.baidu.mapapi.MapView) map.findViewById(R.id.bmapsView);
		MapOverlay4Baidu[] found = new MapOverlay4Baidu[1];
		// Other overlays may sit on the Baidu view, so the loop picks out the MapOverlay4Baidu.
		waitFor(() -> {
			for (com.baidu.mapapi.Overlay each : mapView.getOverlays()) {
				if (each instanceof MapOverlay4Baidu) {
					found[0] = (MapOverlay4Baidu) each;
				}
			}
			return found[0] != null;
		});
		MapOverlay4Baidu overlay = found[0];
		assertEquals(1, overlay.size());
		com.baidu.mapapi.OverlayItem target = overlay.getItem(0);
		assertEquals(LAT, target.getPoint().getLatitudeE6());
		assertEquals(LON, target.getPoint().getLongitudeE6());
		assertEquals("B-12345", target.getTitle());

		// a removed marker answers no tap
		map.removeOverlayItem("B-12345");
		overlay.onTap(target.getPoint(), mapView);
		assertEquals(View.GONE, mapView.getChildAt(0).getVisibility());
		// addOverlay puts the marker back, so the next tap opens the popup with its speed and
		// time.
		overlay.addOverlay(target);

		overlay.onTap(target.getPoint(), mapView);
		assertEquals(View.VISIBLE, mapView.getChildAt(0).getVisibility());
		assertEquals("Speed:036.0km/h\r\nTime:2023-11-15 06:13:20", text(map, R.id.map_bubbleText));
	}

	@Test
	public void baiduMapPollsOnAfterAFailedFetchAndStopsWhenClosed() throws Exception {
		// A refresh delay of 1, so that polls come often enough for the sleeps below.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("myList4autorefresh", "1").commit();
		ActivityController<BaiduMap> controller = Robolectric.buildActivity(BaiduMap.class, mapIntent(BaiduMap.class)).setup();
		com.baidu.mapapi.MapView mapView = (com.baidu.mapapi.MapView) controller.get().findViewById(R.id.bmapsView);
		waitFor(() -> !mapView.getOverlays().isEmpty());
		MapOverlay4Baidu overlay = (MapOverlay4Baidu) mapView.getOverlays().get(0);

		String saved = new String(Files.readAllBytes(data));
		Files.delete(data); // the server fails the fetches until the file is back
		Thread.sleep(1500);
		Files.write(data, saved.replace("pos 1001 116397428 39909230", "pos 1001 116500000 40000000").getBytes());
		// The marker reaching the new latitude shows that polling continued through the failed
		// fetches.
		waitFor(() -> overlay.getItem(0).getPoint().getLatitudeE6() == 40000000 + 1300);

		controller.destroy();
		Thread.sleep(200);
		// After destroy, the old position is written back; if polling were still running, the
		// marker would return to it during the wait.
		Files.write(data, saved.getBytes());
		Thread.sleep(2500);
		// Idling the main looper runs any queued handler messages, so a pending poll would show up
		// before the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40000000 + 1300, overlay.getItem(0).getPoint().getLatitudeE6());
	}
}
