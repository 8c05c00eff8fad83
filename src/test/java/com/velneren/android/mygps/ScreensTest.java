/*
 * Checks the screens that need no server: the detail, settings, menu, login-after-logout and
 * status screens. Each is built from an intent, and its texts or started intents are compared.
 * setUp resets the static AppParam fields before each test, because they outlive an activity and
 * some tests change them. text reads any TextView as a string and is shared with the other test
 * classes.
 */
package com.velneren.android.mygps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.velneren.constant.AppParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The fields, split on '^', are: [0] key and unit id, [1] user, [2] number, [3] group, [5]
	 * colour, [6] address, [7] e-mails joined by '|', [9] telephone, and [10] and [11] the SOS
	 * numbers.
	 */
	static final String RECORD = "K7-1001^Zhang San^B-12345^Fleet A^Car^Red^1 Main St^a@x.com|b@x.com^13900000001^010-1234^110^120";

	@Before
	public void setUp() {
		// With g_lang set to 'cn', the captions still come out in English, because Lang reads
		// every language from Lang4en.
		AppParam.g_lang = "cn";
		AppParam.g_nmapfrom = 0;
		// A local address, so any call a screen makes stays on this machine.
		AppParam.BaseUrl = "http://127.0.0.1:9/";
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent menuIntent() {
		return new Intent(RuntimeEnvironment.getApplication(), TRACKActivty4Menu.class)
				.putExtra("param_TargetsInfo", RECORD).putExtra("param_username", "alice")
				.putExtra("param_password", "pw1");
	}

	@Test
	public void infoShowsTheRecordFieldByField() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("param_TargetsInfo", RECORD);
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		assertEquals("Detail", text(info, R.id.text_title));
		assertEquals("Number", text(info, R.id.text_caption_number));
		// The id is the part of the first field after the dash.
		assertEquals("1001", text(info, R.id.text_tid));
		assertEquals("Zhang San", text(info, R.id.text_username));
		assertEquals("B-12345", text(info, R.id.text_number));
		assertEquals("Fleet A", text(info, R.id.text_group));
		assertEquals("Red", text(info, R.id.text_Color));
		assertEquals("1 Main St", text(info, R.id.text_Address));
		assertEquals("b@x.com", text(info, R.id.text_Email2));
		// The e-mail field holds only two addresses, so the third stays empty.
		assertEquals("", text(info, R.id.text_Email3));
		assertEquals("010-1234", text(info, R.id.text_Telephone));
		assertEquals("120", text(info, R.id.text_SOS2));
		info.findViewById(R.id.backto).performClick();
		assertTrue(info.isFinishing());

		// a record without a second SOS number
		intent.putExtra("param_TargetsInfo", RECORD.replace("^120", "^"));
		info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
		assertEquals("110", text(info, R.id.text_SOS1));
		assertEquals("", text(info, R.id.text_SOS2));
	}

	@Test
	public void settingShowsLangTitlesWithChineseOrEnglishLabels() {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		assertEquals("Data Refresh", setting.findPreference("pref1").getTitle());
		ListPreference refresh = (ListPreference) setting.findPreference("myList4autorefresh");
		assertEquals("Refesh delay of position", refresh.getTitle());
		// Titles come from Lang in English, while the list entries follow g_lang: Chinese here,
		// and English after the switch below.
		assertEquals("1分钟", refresh.getEntries()[2]);
		assertEquals("60", refresh.getValue());
		ListPreference alarm = (ListPreference) setting.findPreference("myList4alarmdelay");
		assertEquals("Days of alarm listling", alarm.getTitle());
		// A ListPreference needs its entries and values to pair up one to one.
		assertEquals(alarm.getEntryValues().length, alarm.getEntries().length);

		AppParam.g_lang = "en";
		setting = Robolectric.buildActivity(Setting.class).setup().get();
		refresh = (ListPreference) setting.findPreference("myList4autorefresh");
		assertEquals("1 minute", refresh.getEntries()[2]);
		assertEquals(refresh.getEntryValues().length, refresh.getEntries().length);
		alarm = (ListPreference) setting.findPreference("myList4alarmdelay");
		assertEquals("7 days", alarm.getEntries()[2]);
	}

	@Test
	public void menuOpensEachScreenWithItsExtras() {
		TRACKActivty4Menu menu = Robolectric.buildActivity(TRACKActivty4Menu.class, menuIntent()).setup().get();
		assertEquals("B-12345", text(menu, R.id.text_number));
		GridView grid = (GridView) menu.findViewById(R.id.gridview_mainoprt);
		// Grid items are the translated MENU_KEYS labels in order, with item 0 as the locate
		// entry.
		assertEquals("LOCATE", grid.getAdapter().getItem(0));

		grid.performItemClick(null, 0, 0);
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(GoogleMap.class.getName(), next.getComponent().getClassName());
		assertEquals("1001", next.getStringExtra("param_targetid"));
		assertEquals("B-12345", next.getStringExtra("param_targetnumber"));
		assertEquals("alice", next.getStringExtra("param_username"));
		assertEquals("pw1", next.getStringExtra("param_password"));

		// Item 1 only flips the map choice to Baidu and shows a toast; no activity starts, and the
		// next locate opens BaiduMap.
		grid.performItemClick(null, 1, 1);
		assertEquals(1, AppParam.g_nmapfrom);
		assertEquals("Select Map: Baidu", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());
		grid.performItemClick(null, 0, 0);
		next = shadowOf(menu).getNextStartedActivity();
		assertEquals(BaiduMap.class.getName(), next.getComponent().getClassName());
		assertEquals("1001", next.getStringExtra("param_targetid"));
		// Flipped back, so g_nmapfrom is 0 again for the rest of the test.
		grid.performItemClick(null, 1, 1);
		assertEquals(0, AppParam.g_nmapfrom);

		grid.performItemClick(null, 2, 2);
		next = shadowOf(menu).getNextStartedActivity();
		assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(RECORD, next.getStringExtra("param_TargetsInfo"));

		grid.performItemClick(null, 3, 3);
		assertEquals(Setting.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// Only logout, the last item, finishes the menu.
		assertFalse(menu.isFinishing());
		grid.performItemClick(null, 4, 4);
		next = shadowOf(menu).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void logoutOpensLoginWithoutAutoLogin() {
		// A saved login in MyUserInfo with auto login turned on, as an earlier session would leave
		// it.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyUserInfo", Context.MODE_PRIVATE).edit()
				.putBoolean("isSave", true).putBoolean("autologin", true)
				.putString("name", "alice").putString("password", "pw1").commit();
		TRACKActivty4Menu menu = Robolectric.buildActivity(TRACKActivty4Menu.class, menuIntent()).setup().get();
		((GridView) menu.findViewById(R.id.gridview_mainoprt)).performItemClick(null, 4, 4);

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		assertEquals("alice", ((EditText) login.findViewById(R.id.username_edit)).getText().toString());
		// No dialog means the login screen, opened from logout, did not start logging in by itself
		// even though auto login was saved.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void statusShowsThePosition() {
		TimeZone zone = TimeZone.getDefault();
		// The formatter picks up the default zone when onCreate runs, so the zone is set before
		// setup and restored right after.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatusActivity.class)
				.putExtra("param_position", "116397428|39909230|1700000000|1|1000|-2000|10|90");
		StatusActivity status = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
		TimeZone.setDefault(zone);
		assertEquals("Time", text(status, R.id.text_caption_time));
		// 1700000000 seconds are shown in GMT+8. Longitude 116397428 + 1000 and latitude 39909230
		// - 2000 give 116.398428 and 39.907230. 10 m/s gives 036.0km/h, and heading 90 gives East.
		assertEquals("2023-11-15 06:13:20", text(status, R.id.text_time));
		assertEquals("Longitude", text(status, R.id.text_caption_Longitude));
		assertEquals("116.398428", text(status, R.id.text_Longitude));
		assertEquals("39.907230", text(status, R.id.text_Latitude));
		assertEquals("036.0km/h", text(status, R.id.text_Speed));
		assertEquals("East", text(status, R.id.text_Heading));
		assertEquals("Heading", text(status, R.id.text_caption_Heading));
	}
}
