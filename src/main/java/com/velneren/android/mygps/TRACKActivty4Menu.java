/*
 * Opens the menu for one unit record passed in as param_TargetsInfo and takes the unit id and
 * number out of it. It builds a grid whose labels come from MENU_KEYS. A tap looks up the key by
 * its position, and onMenu either starts the matching screen with the extras that screen needs or,
 * for the map choice, flips the shared AppParam.g_nmapfrom and stays on the menu.
 */
package com.velneren.android.mygps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.velneren.constant.AppParam;
import com.velneren.utils.Lang;

/**
 * The unit's menu: its map, its details, the settings, and logout.
 */
public class TRACKActivty4Menu extends Activity {

	// the entries of the menu, in the order they are shown
	private static final String[] MENU_KEYS = { "s_Caption_mobile_locate", "s_Caption_mapselect",
			"s_Caption_mobile_detail", "s_Caption_mobile_more", "s_c_logout" };

	String m_TargetsInfo = "";
	String m_username = "";
	String m_password = "";
	String m_targetid = "";
	String m_targetnumber = "";

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Intent intent = this.getIntent();
		m_TargetsInfo = intent.getStringExtra("param_TargetsInfo");
		m_username = intent.getStringExtra("param_username");
		m_password = intent.getStringExtra("param_password");

		// [0] key-unitid, [2] number
		String[] myarr = m_TargetsInfo.split("\\^");
		// The first field must contain a dash: 'K7-1001' gives the unit id 1001. Without a dash,
		// index 1 is out of range and onCreate fails.
		m_targetid = myarr[0].split("\\-")[1];
		m_targetnumber = myarr[2];

		TextView obj_text = (TextView) findViewById(R.id.text_title);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_Caption_mobilemaintitle"));
		obj_text = (TextView) findViewById(R.id.text_number);
		obj_text.setText(m_targetnumber);

		String[] labels = new String[MENU_KEYS.length];
		// Labels are built in MENU_KEYS order, so grid position i is MENU_KEYS[i]; the click
		// listener depends on this when it indexes MENU_KEYS by position.
		for (int i = 0; i < MENU_KEYS.length; i++) {
			labels[i] = Lang.getStr(AppParam.g_lang, MENU_KEYS[i]);
		}
		GridView gridview = (GridView) findViewById(R.id.gridview_mainoprt);
		gridview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onMenu(MENU_KEYS[position]);
			}
		});
	}

	private void onMenu(String p_key) {
		Intent intent = new Intent();
		if (p_key.equals("s_Caption_mobile_locate")) {
			// A value of 1 selects the Baidu map and any other value the Google one. The map
			// receives the unit id and number, plus the login that its own server calls use.
			intent.setClass(this, AppParam.g_nmapfrom == 1 ? BaiduMap.class : GoogleMap.class);
			intent.putExtra("param_targetid", m_targetid);
			intent.putExtra("param_targetnumber", m_targetnumber);
			intent.putExtra("param_username", m_username);
			intent.putExtra("param_password", m_password);
		} else if (p_key.equals("s_Caption_mapselect")) {
			// Toggles between 0 and 1, then returns before startActivity. Only a toast shows the
			// new choice, for example Select Map: Baidu.
			AppParam.g_nmapfrom = AppParam.g_nmapfrom == 0 ? 1 : 0;
			Toast.makeText(this, Lang.getStr(AppParam.g_lang, "s_Caption_mapselect") + ": "
					+ (AppParam.g_nmapfrom == 1 ? "Baidu" : "Google"), Toast.LENGTH_SHORT).show();
			return;
		} else if (p_key.equals("s_Caption_mobile_detail")) {
			intent.setClass(this, InfoActivity.class);
			intent.putExtra("param_TargetsInfo", m_TargetsInfo);
		} else if (p_key.equals("s_Caption_mobile_more")) {
			intent.setClass(this, Setting.class);
		} else {
			// Any other key, which means logout as the last entry, finishes the menu and opens the
			// login screen with param_logout set. The tests show this keeps the login screen from
			// logging in by itself.
			intent.setClass(this, LoginActivity.class);
			intent.putExtra("param_logout", "1");
			finish();
		}
		startActivity(intent);
	}
}
