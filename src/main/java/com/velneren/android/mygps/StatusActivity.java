/*
 * Shows one position that a map screen passes in the extra param_position. onCreate sets the
 * captions first. When the extra is present and not empty, it splits the '|'-separated record and
 * fills in the time, the corrected coordinates, the speed and the heading. The back button only
 * finishes the screen.
 */
package com.velneren.android.mygps;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velneren.constant.AppParam;
import com.velneren.utils.Lang;
import com.velneren.utils.Tools;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The status of a position shown in a map popup: time, coordinates, speed and heading.
 */
public class StatusActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_target);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		initLang();

		Intent intent = this.getIntent();
		String param_position = intent.getStringExtra("param_position");
		// If the extra is absent or empty, only the captions and the back button are set, and the
		// value fields keep whatever the layout gives them.
		if (param_position != null && param_position.compareTo("") != 0) {
			setPosition(param_position);
		}

		Button m_backto = (Button) findViewById(R.id.backto);
		m_backto.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void initLang() {
		setText(R.id.text_title, Lang.getStr(AppParam.g_lang, "s_Caption_mobile_status"));
		setText(R.id.text_caption_time, Lang.getStr(AppParam.g_lang, "s_c_time"));
		setText(R.id.text_caption_Longitude, Lang.getStr(AppParam.g_lang, "s_c_longitude"));
		setText(R.id.text_caption_Latitude, Lang.getStr(AppParam.g_lang, "s_c_latitude"));
		setText(R.id.text_caption_Speed, Lang.getStr(AppParam.g_lang, "s_c_speed"));
		setText(R.id.text_caption_Heading, Lang.getStr(AppParam.g_lang, "s_c_heading"));
	}

	// [0] longitude, [1] latitude, [2] time in seconds, [4] X offset, [5] Y offset,
	// [6] speed in m/s, [7] heading in degrees; coordinates in millionths of a degree
	public void setPosition(String p_strPosition) {
		String[] strarr = p_strPosition.split("\\|");
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The record holds seconds, but Date wants milliseconds. The formatter uses the device's
		// default time zone, so one record shows a different clock time in each zone.
		setText(R.id.text_time, formatter.format(new Date(Long.parseLong(strarr[2]) * 1000)));

		DecimalFormat df = new DecimalFormat("0.000000");
		// Each coordinate is the raw value plus its offset, in millionths of a degree. For
		// example, 116397428 + 1000 = 116398428 is shown as 116.398428, and a latitude of 39909230
		// with offset -2000 is shown as 39.907230.
		setText(R.id.text_Longitude, df.format((Integer.parseInt(strarr[0]) + Integer.parseInt(strarr[4])) / 1E6));
		setText(R.id.text_Latitude, df.format((Integer.parseInt(strarr[1]) + Integer.parseInt(strarr[5])) / 1E6));

		df = new DecimalFormat("000.0");
		// Multiplying m/s by 3.6 gives km/h, padded to three whole digits: 10 m/s becomes
		// 036.0km/h.
		setText(R.id.text_Speed, df.format(Double.parseDouble(strarr[6]) * 3.6) + "km/h");
		setText(R.id.text_Heading, Tools.getAngleDescByAngle(Double.parseDouble(strarr[7])));
	}

	private void setText(int p_id, String p_text) {
		((TextView) findViewById(p_id)).setText(p_text);
	}
}
