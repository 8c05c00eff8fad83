/*
 * Builds the settings screen from the setting XML resource, then relabels its data-refresh
 * category and two list preferences in the language held in AppParam.g_lang. Captions come from
 * Lang.getStr by key, and each list gets Chinese or default entry labels. The entry values are the
 * same for both languages, so the value a list saves does not depend on the chosen language.
 */
package com.velneren.android.mygps;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.widget.Toast;

import com.velneren.constant.AppParam;
import com.velneren.utils.Lang;

public class Setting extends PreferenceActivity implements Preference.OnPreferenceChangeListener  {
	private static final String CHECK_BOX_PRE="check_box";
	private CheckBoxPreference mCheckBoxPre;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before the findPreference calls below, because they only find keys that
		// the inflated resource defines.
		addPreferencesFromResource(R.xml.setting);
		
		//update the main category
		PreferenceCategory mcate=(PreferenceCategory)findPreference("pref1");
		mcate.setTitle(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_Category_datarefresh"));
		
		// update the listViewPreference for autorefresh interval
		ListPreference mlist=(ListPreference) findPreference("myList4autorefresh");
		mlist.setTitle(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_refreshdelay"));
		mlist.setSummary(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_refreshdelay_detail"));
		mlist.setDialogTitle(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_refreshdelay"));
		// compareToIgnoreCase returns 0 for "cn" or "CN"; any other code, such as "en", gets the
		// default labels.
		if(AppParam.g_lang.compareToIgnoreCase("cn")==0)
			mlist.setEntries(R.array.list_entries_cn);
		else
			mlist.setEntries(R.array.list_entries);
		mlist.setEntryValues(R.array.list_entries_value);
		
		// update the listViewPreference for alarm delay when login
		mlist=(ListPreference) findPreference("myList4alarmdelay");
		mlist.setTitle(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_alarmdelay"));
		mlist.setSummary(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_alarmdelay_detail"));
		mlist.setDialogTitle(Lang.getStr(AppParam.g_lang, "s_Caption_mobile_set_alarmdelay"));
		if(AppParam.g_lang.compareToIgnoreCase("cn")==0)
			mlist.setEntries(R.array.list_entries_alarm_cn);
		else
			mlist.setEntries(R.array.list_entries_alarm);
		mlist.setEntryValues(R.array.list_entries_alarm_value);
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		return false;
	}
	
	/**
	 * Only states 1 and 0 show a toast; any other value shows nothing.
	 */
	private void toastCheckState(int state){
		if(state == 1){  
			Toast.makeText(Setting.this,"checked!", Toast.LENGTH_SHORT).show();  
        }else if(state == 0){  
        	Toast.makeText(Setting.this,"unchecked!", Toast.LENGTH_SHORT).show();  
        }	
	}

}
