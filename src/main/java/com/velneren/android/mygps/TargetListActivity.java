/*
 * Fetches the user's units on a worker thread by calling the login page with the name and
 * password. It passes the outcome to a handler on the main thread, which closes the progress
 * dialog and either fills the list or shows a tip. m_targets keeps each raw record at the same
 * index as its list row, so a tap can pass the full record, along with the login, to the unit's
 * menu.
 */
package com.velneren.android.mygps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.velneren.constant.AppParam;
import com.velneren.control.Alerts;
import com.velneren.utils.Lang;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of the user's units, asked from the server with the login call; a tap opens the
 * unit's menu.
 */
public class TargetListActivity extends Activity {

	private ProgressDialog progressDialog;
	private ListView m_listview;
	private String m_username = "";
	private String m_password = "";
	// the unit records, in the order of the list
	private List<String> m_targets = new ArrayList<String>();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.targetlist);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		TextView obj_text = (TextView) findViewById(R.id.text_title);
		obj_text.setText(Lang.getStr(AppParam.g_lang, "s_Caption_VehicleList"));

		Intent intent = this.getIntent();
		m_username = intent.getStringExtra("param_username");
		m_password = intent.getStringExtra("param_password");

		m_listview = (ListView) findViewById(R.id.listview);
		m_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				intent.setClass(TargetListActivity.this, TRACKActivty4Menu.class);
				// The position indexes m_targets, which showTargets fills in the same order as the
				// rows it adds.
				intent.putExtra("param_TargetsInfo", m_targets.get(position));
				intent.putExtra("param_username", m_username);
				intent.putExtra("param_password", m_password);
				startActivity(intent);
			}
		});

		getTargetsFromServer();
	}

	public void getTargetsFromServer() {
		// handler4targets dismisses this dialog on every outcome, including a failed connection.
		progressDialog = ProgressDialog.show(this, "", Lang.getStr(AppParam.g_lang, "s_Caption_loading"), true);
		new Thread(new Runnable() {
			public void run() {
				Message msg = new Message();
				try {
					// The timestamp makes each request URL different. The name and password are
					// URL-encoded so that characters such as & stay inside their own parameter.
					String strurl = AppParam.BaseUrl + "publish/4mobileclient/login4mobilev4.jsp?"
							+ "u=" + URLEncoder.encode(m_username, "utf-8") + "&p=" + URLEncoder.encode(m_password, "utf-8")
							+ "&timestamp=" + String.valueOf(new Date().getTime());
					HttpURLConnection httpconn = (HttpURLConnection) new URL(strurl).openConnection();
					if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
						BufferedReader reader = new BufferedReader(new InputStreamReader(httpconn.getInputStream(), "utf-8"));
						StringBuilder content = new StringBuilder();
						String line;
						while ((line = reader.readLine()) != null) {
							content.append(line);
						}
						reader.close();
						// The what codes are: 5 carries the page text, 7 the HTTP status, and 4
						// any exception, in which case obj is left unset.
						msg.what = 5;
						msg.obj = content.toString();
					} else {
						msg.what = 7;
						msg.obj = httpconn.getResponseCode();
					}
					httpconn.disconnect();
				} catch (Exception e) {
					msg.what = 4;
				}
				handler4targets.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * The handler is created with the activity on the main thread, so handleMessage runs there and
	 * may touch the views. Any other what value only dismisses the dialog.
	 */
	private Handler handler4targets = new Handler() {
		public void handleMessage(Message msg) {
			progressDialog.dismiss();
			switch (msg.what) {
			case 4:
				setTipInfo(Lang.getStr(AppParam.g_lang, "s_Caption_tip_checknet"));
				break;
			case 5:
				showTargets((String) msg.obj);
				break;
			case 7:
				setTipInfo("Server is error!" + msg.obj);
				break;
			}
		}
	};

	// content: happymobile:A~N~info1~...~infoN~
	private void showTargets(String p_content) {
		String[] strarr = p_content.split("happymobile:");
		// Everything after the marker is split on '~'. For example, 'happymobile:A~2~r1~r2~' gives
		// A, 2, r1, r2, because String.split drops the trailing empty part; the count is 2 and the
		// records start at index 2. Without the marker the array is empty and the count is 0.
		strarr = strarr.length > 1 ? strarr[1].split("\\~") : new String[0];
		int num = strarr.length > 1 ? Integer.parseInt(strarr[1].trim()) : 0;

		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		m_targets.clear();
		// The loop stops at the stated count or at the last field, whichever comes first, so a
		// count larger than the number of records sent does not overrun the array.
		for (int i = 0; i < num && i + 2 < strarr.length; i++) {
			String[] myarr = strarr[i + 2].trim().split("\\^");
			Map<String, String> row = new HashMap<String, String>();
			// Each record needs at least four '^' fields: [2] is the number shown on the first
			// line of the row and [3] the group shown on the second.
			row.put("number", myarr[2]);
			row.put("group", myarr[3]);
			rows.add(row);
			m_targets.add(strarr[i + 2].trim());
		}
		m_listview.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] { "number", "group" }, new int[] { android.R.id.text1, android.R.id.text2 }));
		// An empty list, whether from a wrong login or a reply without records, ends in the
		// no-group tip.
		if (m_targets.isEmpty()) {
			setTipInfo(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_tip_nogroup"));
		}
	}

	public void setTipInfo(String p_strCode) {
		Alerts.showAlert(Lang.getStr(AppParam.g_lang, "s_Caption_tip"), p_strCode, this);
	}
}
