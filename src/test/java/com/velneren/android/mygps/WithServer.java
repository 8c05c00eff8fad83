package com.velneren.android.mygps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.velneren.constant.AppParam;
import com.velneren.stubs.TrackingServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Runs the tracking server stand-in on a copy of its data file, with the app pointed at it. */
public abstract class WithServer {
	TrackingServer server;
	Path data;
	private TimeZone zone;

	@Before
	public void startServer() throws Exception {
		// Each test gets its own copy of the data file, deleted in stopServer, so a change one
		// test makes to it never reaches the next.
		data = Files.createTempFile("trackingserver", ".txt");
		Files.copy(Paths.get("stubs/server/trackingserver.txt"), data, StandardCopyOption.REPLACE_EXISTING);
		// Port 0 takes a free port, and BaseUrl is built from the port actually bound.
		server = TrackingServer.start(0, data);
		AppParam.BaseUrl = "http://127.0.0.1:" + server.port() + "/";
		AppParam.g_lang = "cn";
		AppParam.g_nmapfrom = 0;
		// The default zone is kept here and set back in stopServer, so GMT+8 never leaks into
		// later tests in the same JVM.
		zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
	}

	@After
	public void stopServer() throws Exception {
		TimeZone.setDefault(zone);
		server.stop();
		Files.delete(data);
	}

	// Runs the main looper until done holds, while the app's threads talk to the server.
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		boolean held = false;
		// At most 1000 rounds of 10 ms, about 10 seconds plus looper time. done is checked before
		// the first round, so a condition that already holds returns without idling.
		for (int i = 0; i < 1000 && !(held = done.getAsBoolean()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", held);
	}

	// Waits for a dialog other than the progress dialog, and gives its message.
	static String alertMessage() throws InterruptedException {
		waitFor(() -> {
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && !(dialog instanceof ProgressDialog);
		});
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
