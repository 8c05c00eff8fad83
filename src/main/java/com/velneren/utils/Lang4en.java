/*
 * Maps a UI caption key to its display text by testing the key against a long chain of literal
 * keys, one independent if per entry. The single static method holds no fields, so calls share no
 * state and need no setup or call order. Control passes through every test in turn, and a key that
 * matches nothing leaves the result as the initial empty string. Keys fall into groups by prefix
 * (s_c_, s_b_, s_Caption_), but the prefix means nothing to the code: only an exact match of the
 * whole string selects an entry.
 */
package com.velneren.utils;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, but nothing here
 * needs an instance. All behavior sits in the static getStr, so callers use Lang4en.getStr(key)
 * directly.
 */
public class Lang4en {

	// Returns the English caption for the given key, or an empty string if the
	// key is unknown. For keys listed more than once the last entry wins.
	public static String getStr(String p_caption) {
		// Starts empty and is overwritten by each matching branch. No branch returns early and
		// none is chained with else, so every call runs one compareTo per entry, all the way to
		// the return. That full pass is how a later duplicate key replaces an earlier one.
		String strRsult = "";
		// String.compareTo returns 0 exactly when both strings hold the same character sequence,
		// so each test is an exact, case-sensitive equality check with no trimming. A null
		// p_caption throws NullPointerException here, at the first comparison, before any caption
		// is chosen.
		if (p_caption.compareTo("s_c_system_restart") == 0) {
			strRsult = "Restart GPS server";
		}
		// Keys ending in _q return the text of a confirmation question. As stored, the text has no
		// trailing question mark, so a caller gets exactly these characters.
		if (p_caption.compareTo("s_c_system_restart_q") == 0) {
			strRsult = "Are you sure to restart GPS server";
		}
		if (p_caption.compareTo("s_c_system_restarting") == 0) {
			strRsult = "Restarting GPS server...";
		}
		if (p_caption.compareTo("s_c_system_crestart") == 0) {
			strRsult = "Reboot the computer";
		}
		if (p_caption.compareTo("s_c_system_crestart_q") == 0) {
			strRsult = "Are you sure to reboot the computer";
		}
		if (p_caption.compareTo("s_c_system_crestarting") == 0) {
			strRsult = "Rebooting the computer";
		}
		if (p_caption.compareTo("s_c_system_cclose") == 0) {
			strRsult = "Close the computer";
		}
		if (p_caption.compareTo("s_c_system_cclose_q") == 0) {
			strRsult = "Are you sure to close the computer";
		}
		if (p_caption.compareTo("s_c_system_cclosing") == 0) {
			strRsult = "Closing the computer";
		}
		if (p_caption.compareTo("s_c_system_cancel") == 0) {
			strRsult = "Operation is canceled";
		}

		// Most entries with the s_c_info prefix return status texts that begin with 'Remark:' and
		// have no space after the colon. That spacing is part of the returned literal and is not
		// added or removed by this method.
		if (p_caption.compareTo("s_c_info") == 0) {
			strRsult = "Operation's remark";
		}
		if (p_caption.compareTo("s_c_info_login_no") == 0) {
			strRsult = "Remark:you do not login!";
		}
		// s_c_info_login_ok and s_c_info_ok both return the same text. A caller therefore cannot
		// tell from the returned string which of the two keys it passed.
		if (p_caption.compareTo("s_c_info_login_ok") == 0) {
			strRsult = "Remark:to be successful!";
		}
		if (p_caption.compareTo("s_c_info_login_error") == 0) {
			strRsult = "Remark:login failed,please check your username and password!";
		}
		if (p_caption.compareTo("s_c_info_error") == 0) {
			strRsult = "Sorry!to be failed";
		}
		if (p_caption.compareTo("s_c_info_error_exist") == 0) {
			strRsult = "Remark:this record has been exist!";
		}
		if (p_caption.compareTo("s_c_info_error_input") == 0) {
			strRsult = "Remark:the values are not completly,please input again!";
		}
		if (p_caption.compareTo("s_c_info_ok") == 0) {
			strRsult = "Remark:to be successful!";
		}
		if (p_caption.compareTo("s_c_info_error_norecord") == 0) {
			strRsult = "Remark:the record is not exist!";
		}
		if (p_caption.compareTo("s_c_info_error_noauth") == 0) {
			strRsult = "Remark:you are not authorized!";
		}
		if (p_caption.compareTo("s_c_welcome") == 0) {
			strRsult = "Welcome";
		}
		if (p_caption.compareTo("s_c_logout") == 0) {
			strRsult = "Logout";
		}
		if (p_caption.compareTo("s_c_title") == 0) {
			strRsult = "Management System";
		}
		if (p_caption.compareTo("s_c_open_waiting") == 0) {
			strRsult = "To be need to open";
		}
		if (p_caption.compareTo("s_c_main_mgr") == 0) {
			strRsult = "Main";
		}
		// s_c_target_mgr here and s_c_target just below both yield 'GPS Unit'. Changing one
		// entry's text leaves the other unchanged, because each key owns its own branch.
		if (p_caption.compareTo("s_c_target_mgr") == 0) {
			strRsult = "GPS Unit";
		}
		if (p_caption.compareTo("s_c_target") == 0) {
			strRsult = "GPS Unit";
		}
		if (p_caption.compareTo("s_c_car_mgr") == 0) {
			strRsult = "Vehicle";
		}
		if (p_caption.compareTo("s_c_usergroup_mgr") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_c_user_mgr") == 0) {
			strRsult = "User";
		}
		if (p_caption.compareTo("s_c_auth_mgr") == 0) {
			strRsult = "Authorize";
		}
		if (p_caption.compareTo("s_c_auth_user_no") == 0) {
			strRsult = "Who is not be authorized";
		}
		if (p_caption.compareTo("s_c_auth_do") == 0) {
			strRsult = "Authorize";
		}
		if (p_caption.compareTo("s_c_system_mgr") == 0) {
			strRsult = "System";
		}
		if (p_caption.compareTo("s_c_sms_mgr") == 0) {
			strRsult = "Short Message";
		}
		if (p_caption.compareTo("s_c_pass_mgr") == 0) {
			strRsult = "Password";
		}
		// The key must be passed with exactly this spelling, pass_suer. Any other spelling misses
		// this branch and, unless it matches some other entry, returns the empty string.
		if (p_caption.compareTo("s_c_pass_suer_error") == 0) {
			strRsult = "The password is not same with the confirmation,please input again!";
		}
		if (p_caption.compareTo("s_c_save") == 0) {
			strRsult = "Save";
		}
		if (p_caption.compareTo("s_c_reset") == 0) {
			strRsult = "Reset";
		}
		if (p_caption.compareTo("s_c_input_invalid") == 0) {
			strRsult = "Please check your input";
		}
		// Lookup needs the key exactly as written here, query_fuzy, while the returned text is
		// spelled differently. The key and the text are unrelated strings: one is matched, the
		// other is returned.
		if (p_caption.compareTo("s_c_query_fuzy") == 0) {
			strRsult = "Fuzzy";
		}
		if (p_caption.compareTo("s_c_delete_q") == 0) {
			strRsult = "Are you sure delete the selected record";
		}
		if (p_caption.compareTo("s_c_delete") == 0) {
			strRsult = "Delete";
		}
		if (p_caption.compareTo("s_c_edit") == 0) {
			strRsult = "Edit";
		}
		if (p_caption.compareTo("s_c_add") == 0) {
			strRsult = "Add";
		}
		if (p_caption.compareTo("s_c_selectall") == 0) {
			strRsult = "Select All";
		}
		if (p_caption.compareTo("s_c_selectnone") == 0) {
			strRsult = "Select None";
		}
		if (p_caption.compareTo("s_c_query") == 0) {
			strRsult = "Query";
		}
		// The returned text ends with a colon and no trailing space. Anything appended after it
		// follows the colon directly.
		if (p_caption.compareTo("s_c_total") == 0) {
			strRsult = "Total:";
		}
		// This entry assigns the empty string, which is the same value an unknown key produces.
		// Checking the result with isEmpty() therefore cannot tell this known key from a miss.
		if (p_caption.compareTo("s_c_record") == 0) {
			strRsult = "";
		}
		if (p_caption.compareTo("s_c_item") == 0) {
			strRsult = "Current:";
		}
		if (p_caption.compareTo("s_c_page") == 0) {
			strRsult = "";
		}
		if (p_caption.compareTo("s_c_previous") == 0) {
			strRsult = "Previous";
		}
		if (p_caption.compareTo("s_c_next") == 0) {
			strRsult = "Next";
		}
		if (p_caption.compareTo("s_c_target_type") == 0) {
			strRsult = "Type";
		}
		if (p_caption.compareTo("s_c_target_id") == 0) {
			strRsult = "Unit ID";
		}
		if (p_caption.compareTo("s_c_record_user") == 0) {
			strRsult = "Record User";
		}
		if (p_caption.compareTo("s_c_record_time") == 0) {
			strRsult = "Record Time";
		}
		if (p_caption.compareTo("s_c_backto") == 0) {
			strRsult = "Go Back";
		}
		// s_c_car_group_default and s_c_mgr_auth_default further down both return 'Default'. Each
		// is still a separate key with its own branch.
		if (p_caption.compareTo("s_c_car_group_default") == 0) {
			strRsult = "Default";
		}
		if (p_caption.compareTo("s_c_car_group") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_c_car_number") == 0) {
			strRsult = "Number";
		}
		// s_c_car_open_q and s_c_car_open return the same text, 'Open'. The _q key here does not
		// produce a question like the system _q entries above.
		if (p_caption.compareTo("s_c_car_open_q") == 0) {
			strRsult = "Open";
		}
		if (p_caption.compareTo("s_c_car_open") == 0) {
			strRsult = "Open";
		}
		if (p_caption.compareTo("s_c_car_close") == 0) {
			strRsult = "Close";
		}
		if (p_caption.compareTo("s_c_car_user") == 0) {
			strRsult = "UserName";
		}
		if (p_caption.compareTo("s_c_car_mobile") == 0) {
			strRsult = "Mobile";
		}
		if (p_caption.compareTo("s_c_car_telephone") == 0) {
			strRsult = "Telephone";
		}
		if (p_caption.compareTo("s_c_car_sos") == 0) {
			strRsult = "SOS";
		}
		if (p_caption.compareTo("s_c_car_type") == 0) {
			strRsult = "Type";
		}
		if (p_caption.compareTo("s_c_car_color") == 0) {
			strRsult = "Color";
		}
		if (p_caption.compareTo("s_c_car_address") == 0) {
			strRsult = "Address";
		}
		if (p_caption.compareTo("s_c_car_email") == 0) {
			strRsult = "Email";
		}
		// s_c_usergroup_id and s_c_user_id both return 'ID'. The text is shared, but the keys are
		// matched independently.
		if (p_caption.compareTo("s_c_usergroup_id") == 0) {
			strRsult = "ID";
		}
		if (p_caption.compareTo("s_c_usergroup_name") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_c_usergroup_remark") == 0) {
			strRsult = "Remark";
		}
		if (p_caption.compareTo("s_c_user_id") == 0) {
			strRsult = "ID";
		}
		if (p_caption.compareTo("s_c_user_name") == 0) {
			strRsult = "UserName";
		}
		if (p_caption.compareTo("s_c_user_type") == 0) {
			strRsult = "Type";
		}
		if (p_caption.compareTo("s_c_user_remark") == 0) {
			strRsult = "Remark";
		}
		if (p_caption.compareTo("s_c_user_owner") == 0) {
			strRsult = "Manager";
		}
		if (p_caption.compareTo("s_c_user_pass") == 0) {
			strRsult = "Password";
		}
		if (p_caption.compareTo("s_c_user_oldpass") == 0) {
			strRsult = "Old Pass";
		}
		if (p_caption.compareTo("s_c_user_newpass") == 0) {
			strRsult = "New Pass";
		}
		// The key is matched with three s letters in passsuer exactly as written. A key with two s
		// letters falls through every test in the chain.
		if (p_caption.compareTo("s_c_user_passsuer") == 0) {
			strRsult = "Confirmation";
		}
		// The key must be passed as safecaode, exactly as written, to reach the 'Safe Code' text.
		if (p_caption.compareTo("s_c_user_safecaode") == 0) {
			strRsult = "Safe Code";
		}
		// s_c_user_type_manager returns the same 'Manager' text as s_c_user_owner above. The two
		// keys resolve to equal strings.
		if (p_caption.compareTo("s_c_user_type_manager") == 0) {
			strRsult = "Manager";
		}
		if (p_caption.compareTo("s_c_user_type_monitor") == 0) {
			strRsult = "VIP";
		}
		if (p_caption.compareTo("s_c_user_type_group") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_c_user_type_productor") == 0) {
			strRsult = "Produce";
		}
		// The s_b_ entries are tested in the same single chain as the s_c_ and s_Caption_ entries.
		// A prefix selects nothing by itself; only the full key string has to match.
		if (p_caption.compareTo("s_b_carinfo_mgr") == 0) {
			strRsult = "Vehicles information";
		}
		if (p_caption.compareTo("s_b_backtomap") == 0) {
			strRsult = "Back to map inteface";
		}
		if (p_caption.compareTo("s_b_car") == 0) {
			strRsult = "vehicles";
		}
		// The value ends with a space. Any text concatenated after it is separated by that space,
		// and trimming the result would join the two words together.
		if (p_caption.compareTo("s_b_carnum") == 0) {
			strRsult = "you have ";
		}
		if (p_caption.compareTo("s_c_group") == 0) {
			strRsult = "Group";
		}

		// The blank lines around this entry only group the source visually. They have no effect on
		// matching order or on which entry takes effect.
		if (p_caption.compareTo("s_c_login") == 0) {
			strRsult = "Login";
		}

		if (p_caption.compareTo("s_c_viewmap") == 0) {
			strRsult = "View Map";
		}
		if (p_caption.compareTo("s_c_zoomin") == 0) {
			strRsult = "Zoomin";
		}
		if (p_caption.compareTo("s_c_zoomout") == 0) {
			strRsult = "Zoomout";
		}
		if (p_caption.compareTo("s_c_moveleft") == 0) {
			strRsult = "Left";
		}
		if (p_caption.compareTo("s_c_moveright") == 0) {
			strRsult = "Right";
		}
		if (p_caption.compareTo("s_c_moveup") == 0) {
			strRsult = "Up";
		}
		if (p_caption.compareTo("s_c_movedown") == 0) {
			strRsult = "Down";
		}

		if (p_caption.compareTo("s_c_vehiclelist") == 0) {
			strRsult = "Vehicle";
		}
		if (p_caption.compareTo("s_c_time") == 0) {
			strRsult = "Time";
		}
		if (p_caption.compareTo("s_c_longitude") == 0) {
			strRsult = "Longitude";
		}
		if (p_caption.compareTo("s_c_latitude") == 0) {
			strRsult = "Latitude";
		}
		if (p_caption.compareTo("s_c_speed") == 0) {
			strRsult = "Speed";
		}
		if (p_caption.compareTo("s_c_heading") == 0) {
			strRsult = "Heading";
		}
		// s_c_degree and s_Caption_HeadingTo both return the lowercase 'degree'. The method
		// returns the stored case unchanged and applies no capitalisation.
		if (p_caption.compareTo("s_c_degree") == 0) {
			strRsult = "degree";
		}
		if (p_caption.compareTo("s_c_status") == 0) {
			strRsult = "Status";
		}
		if (p_caption.compareTo("s_c_protect") == 0) {
			strRsult = "Protect";
		}
		if (p_caption.compareTo("s_c_protectnone") == 0) {
			strRsult = "Protect None";
		}
		if (p_caption.compareTo("s_c_good") == 0) {
			strRsult = "Good";
		}
		if (p_caption.compareTo("s_c_bad") == 0) {
			strRsult = "Bad";
		}
		// The s_c_alarm keys and the s_Caption_Alarm keys further down are distinct strings. The
		// casing and the prefix both differ, so neither set matches the other.
		if (p_caption.compareTo("s_c_alarm") == 0) {
			strRsult = "Alarm";
		}
		if (p_caption.compareTo("s_c_alarm_sos") == 0) {
			strRsult = "SOS";
		}
		if (p_caption.compareTo("s_c_alarm_abnormalmove") == 0) {
			strRsult = "Abnormal Move";
		}
		if (p_caption.compareTo("s_c_alarm_abnormalstartup") == 0) {
			strRsult = "Abnormal Startup";
		}
		if (p_caption.compareTo("s_c_alarm_outofrange") == 0) {
			strRsult = "Outof Range";
		}
		if (p_caption.compareTo("s_c_alarm_inrange") == 0) {
			strRsult = "Into Range";
		}

		if (p_caption.compareTo("s_c_alarm_lowoil") == 0) {
			strRsult = "No Power";
		}
		if (p_caption.compareTo("s_c_alarm_overspeed") == 0) {
			strRsult = "Over Speed";
		}

		if (p_caption.compareTo("s_c_alarm_opendoor") == 0) {
			strRsult = "Abnormal Open Door";
		}
		if (p_caption.compareTo("s_c_alarm_outoffroute") == 0) {
			strRsult = "Outoffroute";
		}
		if (p_caption.compareTo("s_c_alarm_stoplong") == 0) {
			strRsult = "StopTooLong";
		}

		if (p_caption.compareTo("s_c_normal") == 0) {
			strRsult = "Normal";
		}
		if (p_caption.compareTo("s_c_selectanother") == 0) {
			strRsult = "Select Another";
		}
		if (p_caption.compareTo("s_c_power") == 0) {
			strRsult = "Power";
		}
		if (p_caption.compareTo("s_c_time_select") == 0) {
			strRsult = "Select Date";
		}
		if (p_caption.compareTo("s_c_submit") == 0) {
			strRsult = "Submit";
		}
		if (p_caption.compareTo("s_c_stat_distance") == 0) {
			strRsult = "Mileage";
		}
		if (p_caption.compareTo("s_c_stat_distance_value") == 0) {
			strRsult = "Mileage Value";
		}
		if (p_caption.compareTo("s_c_stat_driving") == 0) {
			strRsult = "Driving";
		}
		if (p_caption.compareTo("s_c_stat_driving_desc") == 0) {
			strRsult = "Driving";
		}
		if (p_caption.compareTo("s_c_stat_driving_run") == 0) {
			strRsult = "Running";
		}
		if (p_caption.compareTo("s_c_stat_driving_stop") == 0) {
			strRsult = "Stop";
		}
		if (p_caption.compareTo("s_c_stat_driving_unknow") == 0) {
			strRsult = "No Data";
		}
		if (p_caption.compareTo("s_c_stat_exporttype") == 0) {
			strRsult = "Export Format";
		}
		if (p_caption.compareTo("s_c_stat_starttime") == 0) {
			strRsult = "Start Time";
		}
		if (p_caption.compareTo("s_c_stat_runtime") == 0) {
			strRsult = "Duration";
		}
		if (p_caption.compareTo("s_c_flameout") == 0) {
			strRsult = "Engine Flameout";
		}
		if (p_caption.compareTo("s_c_address") == 0) {
			strRsult = "Address";
		}
		if (p_caption.compareTo("s_c_mgr_target_status") == 0) {
			strRsult = "Unit's Status";
		}
		if (p_caption.compareTo("s_c_mgr_target_online") == 0) {
			strRsult = "Online";
		}
		if (p_caption.compareTo("s_c_mgr_type") == 0) {
			strRsult = "Type";
		}
		if (p_caption.compareTo("s_c_mgr_days") == 0) {
			strRsult = "Days";
		}
		if (p_caption.compareTo("s_c_mgr_findcondition") == 0) {
			strRsult = "Condition";
		}
		if (p_caption.compareTo("s_c_mgr_total") == 0) {
			strRsult = "Total";
		}
		// This is another entry whose value is empty, so its result looks the same as an unknown
		// key's. Like s_c_record and s_c_page, it cannot be detected from the returned value
		// alone.
		if (p_caption.compareTo("s_c_mgr_item") == 0) {
			strRsult = "";
		}
		if (p_caption.compareTo("s_c_mgr_viewrecord") == 0) {
			strRsult = "Record";
		}
		if (p_caption.compareTo("s_c_mgr_baseinfo") == 0) {
			strRsult = "Base information";
		}
		if (p_caption.compareTo("s_c_mgr_devicestatus") == 0) {
			strRsult = "Device Status";
		}
		// Keys with the s_Caption_ prefix use a capital C. Because compareTo is case-sensitive,
		// s_caption_title with a lowercase c matches none of them and returns the empty string.
		if (p_caption.compareTo("s_Caption_title") == 0) {
			strRsult = "GPS Vehicle Tracking System";
		}
		if (p_caption.compareTo("s_Caption_Longitude") == 0) {
			strRsult = "Longitude";
		}
		if (p_caption.compareTo("s_Caption_Latitude") == 0) {
			strRsult = "Latitude";
		}
		if (p_caption.compareTo("s_Caption_Left_Top") == 0) {
			strRsult = "Left-Top";
		}
		if (p_caption.compareTo("s_Caption_Right_Bottom") == 0) {
			strRsult = "Right-Bottom";
		}
		if (p_caption.compareTo("s_Caption_DBClick_End") == 0) {
			strRsult = "Remark:double click to end.";
		}
		if (p_caption.compareTo("s_Caption_TotalLength") == 0) {
			strRsult = "Total length";
		}
		// The unit texts km and km/h are returned as bare strings with no number or spacing. Any
		// value and separator must be supplied around them.
		if (p_caption.compareTo("s_Caption_KM") == 0) {
			strRsult = "km";
		}
		// s_Caption_Time appears again later in the chain with the same text 'Time'. Because both
		// branches assign the same value, removing either one leaves the result unchanged.
		if (p_caption.compareTo("s_Caption_Time") == 0) {
			strRsult = "Time";
		}
		if (p_caption.compareTo("s_Caption_Speed") == 0) {
			strRsult = "Speed";
		}
		if (p_caption.compareTo("s_Caption_KMH") == 0) {
			strRsult = "km/h";
		}
		if (p_caption.compareTo("s_Caption_AlarmTarget") == 0) {
			strRsult = "Target";
		}
		if (p_caption.compareTo("s_Caption_AlarmClearIcon") == 0) {
			strRsult = "Remark:Double click to clear the icon.";
		}
		if (p_caption.compareTo("s_Caption_VehicleNumber") == 0) {
			strRsult = "Vehicle number";
		}
		if (p_caption.compareTo("s_Caption_Group") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_Caption_Heading") == 0) {
			strRsult = "Heading";
		}
		if (p_caption.compareTo("s_Caption_HeadingTo") == 0) {
			strRsult = "degree";
		}
		if (p_caption.compareTo("s_Caption_Area") == 0) {
			strRsult = "Address";
		}
		if (p_caption.compareTo("s_Caption_Location") == 0) {
			strRsult = "Location";
		}
		if (p_caption.compareTo("s_Caption_Location_View") == 0) {
			strRsult = "Locate";
		}
		if (p_caption.compareTo("s_Caption_Status") == 0) {
			strRsult = "Status";
		}
		if (p_caption.compareTo("s_Caption_Status_Normal") == 0) {
			strRsult = "Normal";
		}
		if (p_caption.compareTo("s_Caption_Power") == 0) {
			strRsult = "Power";
		}
		// This literal holds non-ASCII characters, so the source file's encoding must match the
		// encoding javac reads it with. If the two differ, the returned string is built from
		// mis-decoded characters.
		if (p_caption.compareTo("s_Caption_MoveDialog") == 0) {
			strRsult = "提示:可用鼠标拖动标题栏移动窗口";
		}
		if (p_caption.compareTo("s_Caption_TraceQuery") == 0) {
			strRsult = "TraceQuery";
		}
		// s_Caption_AreaSet is matched again further down. Since the chain keeps running after a
		// match, that later entry overwrites this text and a call with this key returns 'Draw
		// Region'. Editing only this line therefore has no effect on the result.
		if (p_caption.compareTo("s_Caption_AreaSet") == 0) {
			strRsult = "Regional defense set up";
		}
		if (p_caption.compareTo("s_Caption_AreaDraw") == 0) {
			strRsult = "Remark:Click the button,then use the mouse to click on the map to draw the upper left corner of the region, and then use the mouse to drag the cursor drawing a rectangular area.  Double click the cursor to clear the setting.";
		}
		if (p_caption.compareTo("s_Caption_TrackingSet") == 0) {
			strRsult = "Tracking set";
		}
		// s_Caption_SpeedLimited occurs again later with the text 'Speed Limit', which is what the
		// call finally returns. The assignment here is always overwritten when this key is passed.
		if (p_caption.compareTo("s_Caption_SpeedLimited") == 0) {
			strRsult = "Speed limitation setting";
		}
		// s_Caption_ChangePass is assigned again further down. For this key the returned value is
		// 'Change Pass', not the longer text assigned here.
		if (p_caption.compareTo("s_Caption_ChangePass") == 0) {
			strRsult = "Change Password";
		}
		if (p_caption.compareTo("s_Caption_NoTrace") == 0) {
			strRsult = "No trace";
		}
		if (p_caption.compareTo("s_Caption_AlarmQuery") == 0) {
			strRsult = "Alarm Query";
		}
		if (p_caption.compareTo("s_Caption_SelectTarget") == 0) {
			strRsult = "Please select a vehicle";
		}
		if (p_caption.compareTo("s_Caption_Alarm") == 0) {
			strRsult = "Alarm";
		}
		if (p_caption.compareTo("s_Caption_AlarmType") == 0) {
			strRsult = "Alarm Type";
		}
		if (p_caption.compareTo("s_Caption_Alarm_SOS") == 0) {
			strRsult = "SOS";
		}
		if (p_caption.compareTo("s_Caption_Alarm_abMoving") == 0) {
			strRsult = "Moving abnormally";
		}

		if (p_caption.compareTo("s_Caption_Alarm_abstartup") == 0) {
			strRsult = "Startup abnormally";
		}
		// The text '5000km' is a fixed literal and is returned exactly as stored. The method does
		// no number formatting or unit handling.
		if (p_caption.compareTo("s_Caption_Alarm_5000km") == 0) {
			strRsult = "5000km";
		}
		if (p_caption.compareTo("s_Caption_Alarm_OutofArea") == 0) {
			strRsult = "Out of area";
		}
		if (p_caption.compareTo("s_Caption_Alarm_IntoArea") == 0) {
			strRsult = "Into area";
		}
		if (p_caption.compareTo("s_Caption_Alarm_OverSpeed") == 0) {
			strRsult = "Over speed";
		}
		if (p_caption.compareTo("s_Caption_Alarm_NoPower") == 0) {
			strRsult = "No power";
		}
		if (p_caption.compareTo("s_Caption_Alarm_abOpeningDoor") == 0) {
			strRsult = "opening door abnormally";
		}
		if (p_caption.compareTo("s_Caption_NoAlarm") == 0) {
			strRsult = "No alarm";
		}
		if (p_caption.compareTo("s_Caption_IsAlarming") == 0) {
			strRsult = "is alarming";
		}
		if (p_caption.compareTo("s_Caption_View") == 0) {
			strRsult = "View";
		}

		if (p_caption.compareTo("s_Caption_Remark") == 0) {
			strRsult = "Remark";
		}
		if (p_caption.compareTo("s_Caption_NoAuth") == 0) {
			strRsult = "is not authorized";
		}

		if (p_caption.compareTo("s_Caption_Tracking_Tip") == 0) {
			strRsult = "Remark:are you sure to track by this distance?";
		}
		if (p_caption.compareTo("s_Caption_ProtectSelf") == 0) {
			strRsult = "Protect";
		}
		if (p_caption.compareTo("s_Caption_ProtectSelfCancel") == 0) {
			strRsult = "Protect None";
		}
		// s_Caption_GPSValid and s_Caption_GPSInValid return single letters. The same 'Y' and 'N'
		// are also returned by s_c_gps_y and s_c_gps_n, and 'Y' also by s_Caption_Year.
		if (p_caption.compareTo("s_Caption_GPSValid") == 0) {
			strRsult = "Y";
		}
		if (p_caption.compareTo("s_Caption_GPSInValid") == 0) {
			strRsult = "N";
		}
		if (p_caption.compareTo("s_Caption_GPS") == 0) {
			strRsult = "GPS";
		}
		if (p_caption.compareTo("s_Caption_Alert_Position") == 0) {
			strRsult = "Positioning:can get the last location.";
		}
		if (p_caption.compareTo("s_Caption_Alert_ToGoogle") == 0) {
			strRsult = "Please select satellite map";
		}
		if (p_caption.compareTo("s_Caption_Alert_NoInput") == 0) {
			strRsult = "Please input";
		}

		// The returned text contains a literal percent sign. Passed as the pattern to
		// String.format, '%,' would be read as the start of a format specifier and throw, so it
		// belongs only in argument or plain-text positions.
		if (p_caption.compareTo("s_Caption_Alert_CannotInput") == 0) {
			strRsult = "Can not input %,&,+";
		}

		if (p_caption.compareTo("s_Caption_Alert_PassSubError") == 0) {
			strRsult = "Please be sure your password";
		}

		if (p_caption.compareTo("s_Caption_contact_us") == 0) {
			strRsult = "Contact us";
		}
		if (p_caption.compareTo("s_Caption_about_system") == 0) {
			strRsult = "About system";
		}
		// Matching is exact, so this entry answers only to the key written here, which starts with
		// an underscore. Passing s_Caption_about_us matches no test in the chain and returns the
		// empty string.
		if (p_caption.compareTo("_Caption_about_us") == 0) {
			strRsult = "About us";
		}
		if (p_caption.compareTo("s_Caption_print") == 0) {
			strRsult = "Print";
		}
		if (p_caption.compareTo("s_Caption_help") == 0) {
			strRsult = "Help";
		}
		if (p_caption.compareTo("s_Caption_drawrect") == 0) {
			strRsult = "Region";
		}
		if (p_caption.compareTo("s_Caption_measure") == 0) {
			strRsult = "Measure";
		}

		if (p_caption.compareTo("s_Caption_zoomout") == 0) {
			strRsult = "Zoom out";
		}
		if (p_caption.compareTo("s_Caption_zoomin") == 0) {
			strRsult = "Zoom In";
		}
		if (p_caption.compareTo("s_Caption_pan") == 0) {
			strRsult = "Pan";
		}
		if (p_caption.compareTo("s_Caption_sat") == 0) {
			strRsult = "Satellite";
		}
		if (p_caption.compareTo("s_Caption_map") == 0) {
			strRsult = "Map";
		}
		if (p_caption.compareTo("s_Caption_mapselect") == 0) {
			strRsult = "Select Map";
		}
		if (p_caption.compareTo("s_Caption_waiting") == 0) {
			strRsult = "Sending,please wait...";
		}
		if (p_caption.compareTo("s_Caption_fastlocation") == 0) {
			strRsult = "Goto";
		}
		if (p_caption.compareTo("s_Caption_hide") == 0) {
			strRsult = "Hide";
		}
		if (p_caption.compareTo("s_Caption_show") == 0) {
			strRsult = "Show";
		}
		if (p_caption.compareTo("s_Caption_fasthelp_view") == 0) {
			strRsult = "View vehicle";
		}
		if (p_caption.compareTo("s_Caption_fasthelp_vehicle") == 0) {
			strRsult = "Operation";
		}
		if (p_caption.compareTo("s_Caption_detail") == 0) {
			strRsult = "Details";
		}
		if (p_caption.compareTo("s_Caption_setstatus") == 0) {
			strRsult = "Set Status";
		}
		// s_Caption_exit is assigned again near the end of the chain. Because that later branch
		// also runs for this key, the call returns 'Exit' rather than 'Logout'.
		if (p_caption.compareTo("s_Caption_exit") == 0) {
			strRsult = "Logout";
		}
		if (p_caption.compareTo("s_Caption_Manager") == 0) {
			strRsult = "Management System";
		}
		if (p_caption.compareTo("s_Caption_VehicleInfo") == 0) {
			strRsult = "Vehicles";
		}
		// This second s_Caption_ChangePass branch runs after the earlier one and sets the final
		// value. Worked trace: the first branch sets 'Change Password', then this branch replaces
		// it with 'Change Pass', and no later entry for this key follows.
		if (p_caption.compareTo("s_Caption_ChangePass") == 0) {
			strRsult = "Change Pass";
		}
		if (p_caption.compareTo("s_Caption_StopLimited") == 0) {
			strRsult = "Cancel Limit";
		}
		// This later s_Caption_SpeedLimited branch decides the returned text, 'Speed Limit'. The
		// earlier 'Speed limitation setting' is replaced on every call with this key.
		if (p_caption.compareTo("s_Caption_SpeedLimited") == 0) {
			strRsult = "Speed Limit";
		}
		if (p_caption.compareTo("s_Caption_TraceClear") == 0) {
			strRsult = "Trace Clear";
		}
		if (p_caption.compareTo("s_Caption_Trace") == 0) {
			strRsult = "History Trace";
		}
		if (p_caption.compareTo("s_Caption_StopDefend") == 0) {
			strRsult = "Cancel Defend";
		}
		if (p_caption.compareTo("s_Caption_Areadefend") == 0) {
			strRsult = "Region Defend";
		}
		if (p_caption.compareTo("s_Caption_Hidetrace") == 0) {
			strRsult = "Hide Trace";
		}
		if (p_caption.compareTo("s_Caption_Showtrace") == 0) {
			strRsult = "Show Trace";
		}
		if (p_caption.compareTo("s_Caption_StopTrack") == 0) {
			strRsult = "Cancel Track";
		}
		if (p_caption.compareTo("s_Caption_Tracking") == 0) {
			strRsult = "Tracking";
		}
		if (p_caption.compareTo("s_Caption_Positioning") == 0) {
			strRsult = "Positioning";
		}
		if (p_caption.compareTo("s_Caption_FocusNone") == 0) {
			strRsult = "Normal Show";
		}
		if (p_caption.compareTo("s_Caption_Focus") == 0) {
			strRsult = "Auto Center";
		}
		if (p_caption.compareTo("s_Caption_Operation") == 0) {
			strRsult = "Operation";
		}
		if (p_caption.compareTo("s_Caption_VehicleList") == 0) {
			strRsult = "Vehicle List";
		}
		if (p_caption.compareTo("s_Caption_Function") == 0) {
			strRsult = "Function";
		}
		if (p_caption.compareTo("s_Caption_SimpleHelp") == 0) {
			strRsult = "Simple Help";
		}
		if (p_caption.compareTo("s_Caption_Tracking_Confirm") == 0) {
			strRsult = "Notice:to stop tracking,trace are not saved,are you sure?";
		}

		if (p_caption.compareTo("s_Caption_OldPass") == 0) {
			strRsult = "Old Pass";
		}
		if (p_caption.compareTo("s_Caption_NewPass") == 0) {
			strRsult = "New Pass";
		}
		if (p_caption.compareTo("s_Caption_NewPass_Confirm") == 0) {
			strRsult = "Confirm";
		}
		if (p_caption.compareTo("s_Caption_SpeedLimit_Notice") == 0) {
			strRsult = "Notice:when the function is activated, the device will automatically enter into the speed threshold mode.  If the function is not required, it is recommended that the function is to be switched off for minimising the cost of SMS text message.";
		}

		if (p_caption.compareTo("s_Caption_SendSet") == 0) {
			strRsult = "Send the set";
		}
		if (p_caption.compareTo("s_Caption_SendQuery") == 0) {
			strRsult = "Query";
		}
		if (p_caption.compareTo("s_Caption_Export") == 0) {
			strRsult = "Export";
		}
		// This is the final s_Caption_AreaSet entry, so its 'Draw Region' is what the method
		// returns for that key. The earlier 'Regional defense set up' never reaches the caller.
		if (p_caption.compareTo("s_Caption_AreaSet") == 0) {
			strRsult = "Draw Region";
		}
		if (p_caption.compareTo("s_Caption_AreaSet_Remark") == 0) {
			strRsult = "Notice:When Geo-fencing function is activated, the device will automatically enter into the surveillance mode.  If the function is not required, it is recommended that the function is to be switched off for minimising the cost of SMS text message.";
		}

		if (p_caption.compareTo("s_Caption_AreaSet_Type") == 0) {
			strRsult = "Type";
		}
		if (p_caption.compareTo("s_Caption_AreaSet_Out") == 0) {
			strRsult = "Outoff";
		}
		if (p_caption.compareTo("s_Caption_AreaSet_In") == 0) {
			strRsult = "Into";
		}

		if (p_caption.compareTo("s_Caption_SelectDate") == 0) {
			strRsult = "Please select date";
		}
		if (p_caption.compareTo("s_Caption_Date") == 0) {
			strRsult = "Date";
		}
		// s_Caption_Time is matched here a second time with the same value as before. The returned
		// text is 'Time' whichever branch is kept.
		if (p_caption.compareTo("s_Caption_Time") == 0) {
			strRsult = "Time";
		}
		if (p_caption.compareTo("s_Caption_From") == 0) {
			strRsult = "From";
		}
		if (p_caption.compareTo("s_Caption_To") == 0) {
			strRsult = "To";
		}
		// The date part keys return single letters Y, M and D. 'Y' is the same string returned for
		// the GPS valid flag, so the result alone cannot tell which key produced it.
		if (p_caption.compareTo("s_Caption_Year") == 0) {
			strRsult = "Y";
		}
		if (p_caption.compareTo("s_Caption_Month") == 0) {
			strRsult = "M";
		}
		if (p_caption.compareTo("s_Caption_Day") == 0) {
			strRsult = "D";
		}
		if (p_caption.compareTo("s_Caption_SelectDate_Start") == 0) {
			strRsult = "Start Time";
		}
		if (p_caption.compareTo("s_Caption_SelectDate_End") == 0) {
			strRsult = "End Time";
		}
		// The distance and time ranges appear only inside this text. The method checks no numbers,
		// so it neither enforces nor knows these limits.
		if (p_caption.compareTo("s_Caption_Tracking_Desc") == 0) {
			strRsult = "Remark: Reporting the position of the vehicle in accordance with the pre-determined distance ranged from 200 to 999 meters or time ranged from 20 to 3600 seconds.";
		}
		if (p_caption.compareTo("s_Caption_Tracking_Remark") == 0) {
			strRsult = "Notice: If the continuous positioning is not required, it not recommended that the function is to be switched off for minimising the cost of SMS text message.";
		}
		if (p_caption.compareTo("s_Caption_Tracking_Distance") == 0) {
			strRsult = "Distance";
		}

		if (p_caption.compareTo("s_Caption_Tracking_m") == 0) {
			strRsult = "m";
		}
		if (p_caption.compareTo("s_Caption_pass_submit") == 0) {
			strRsult = "Submit";
		}
		if (p_caption.compareTo("s_Caption_Clear") == 0) {
			strRsult = "Clear";
		}
		if (p_caption.compareTo("s_Caption_FirstPage") == 0) {
			strRsult = "First";
		}
		if (p_caption.compareTo("s_Caption_PrevPage") == 0) {
			strRsult = "Prev";
		}
		if (p_caption.compareTo("s_Caption_NextPage") == 0) {
			strRsult = "Next";
		}
		if (p_caption.compareTo("s_Caption_EndPage") == 0) {
			strRsult = "End";
		}
		if (p_caption.compareTo("s_Caption_Play") == 0) {
			strRsult = "Play";
		}
		if (p_caption.compareTo("s_Caption_MapSearch") == 0) {
			strRsult = "Map Search";
		}
		if (p_caption.compareTo("s_Caption_MapResult") == 0) {
			strRsult = "Results";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Default") == 0) {
			strRsult = "Description:you can press mouse to move map.";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Map") == 0) {
			strRsult = "The road map will be showed";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Sat") == 0) {
			strRsult = "The satellite images will be showed";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Traffic") == 0) {
			strRsult = "The traffic map will be showed";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Zoomin") == 0) {
			strRsult = "The map will zoom in";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Zoomout") == 0) {
			strRsult = "The map will zoom out";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Measure") == 0) {
			strRsult = "Click the position that will be measured on the map,dbclick to end.";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Area") == 0) {
			strRsult = "Click on the map to draw the upper left corner of the region, and then use the mouse to drag the cursor drawing a rectangular area.  Double click the cursor to end.";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Help") == 0) {
			strRsult = "The help document will be showed";
		}
		if (p_caption.compareTo("s_Caption_MapOpt_Print") == 0) {
			strRsult = "The window's content will be printed";
		}
		if (p_caption.compareTo("s_Caption_Set_Done") == 0) {
			strRsult = "Setted";
		}
		if (p_caption.compareTo("s_Caption_Set_No") == 0) {
			strRsult = "Nothing";
		}

		if (p_caption.compareTo("s_Caption_ACC") == 0) {
			strRsult = "ACC";
		}
		if (p_caption.compareTo("s_Caption_Traffic") == 0) {
			strRsult = "Traffic";
		}
		if (p_caption.compareTo("s_Caption_TrackingType") == 0) {
			strRsult = "Tracking Type";
		}
		// The units are part of the returned text in parentheses: meters for distance and seconds
		// for time. Nothing here converts between them.
		if (p_caption.compareTo("s_Caption_TrackingByDistance") == 0) {
			strRsult = "By Distance(meters)";
		}

		if (p_caption.compareTo("s_Caption_TrackingByTime") == 0) {
			strRsult = "By Time(seconds)";
		}
		if (p_caption.compareTo("s_Caption_TrackingDelay") == 0) {
			strRsult = "Value";
		}
		// s_Caption_CarControl returns the same 'Engine Flameout' text as s_c_flameout. The mobile
		// variant further down returns an uppercase form of it.
		if (p_caption.compareTo("s_Caption_CarControl") == 0) {
			strRsult = "Engine Flameout";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Cancel") == 0) {
			strRsult = "Cancel Engine Flameout";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Desc") == 0) {
			strRsult = "Note: When you are using the remote flameout, the vehicle will automatically shut down the engine";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Remark") == 0) {
			strRsult = "Remark: If user using the remote flameout, in the process any happening and responsibilities of the accident has nothing to do with our company, please note that caution.";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Cancel_Desc") == 0) {
			strRsult = "Note:Cancel the remote flameout";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Cancel_Remark") == 0) {
			strRsult = "Remark:Cancel the remote flameout";
		}
		if (p_caption.compareTo("s_Caption_GPSPass") == 0) {
			strRsult = "Device password";
		}
		if (p_caption.compareTo("s_Caption_GPSPassSure") == 0) {
			strRsult = "Confirm password";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Status") == 0) {
			strRsult = "Flameout";
		}
		if (p_caption.compareTo("s_Caption_CarControl_Tip") == 0) {
			strRsult = "Vehicle Remote flameout has been set";
		}
		if (p_caption.compareTo("s_Caption_CarControlCancel_Tip") == 0) {
			strRsult = "Vehicle Remote flameout has been canceled";
		}
		if (p_caption.compareTo("s_Caption_PassInvalid") == 0) {
			strRsult = "Password is invalid,Please input again";
		}
		if (p_caption.compareTo("s_Caption_Height") == 0) {
			strRsult = "Height";
		}
		if (p_caption.compareTo("s_Caption_ClearArea") == 0) {
			strRsult = "Clear";
		}
		if (p_caption.compareTo("s_Caption_SignGood") == 0) {
			strRsult = "Good";
		}
		if (p_caption.compareTo("s_Caption_SignBad") == 0) {
			strRsult = "Bad";
		}
		if (p_caption.compareTo("s_Caption_SignNone") == 0) {
			strRsult = "None";
		}
		if (p_caption.compareTo("s_Caption_Report") == 0) {
			strRsult = "Report";
		}

		if (p_caption.compareTo("s_Caption_Distance") == 0) {
			strRsult = "Mileage";
		}
		if (p_caption.compareTo("s_Caption_Driving") == 0) {
			strRsult = "Driving";
		}
		if (p_caption.compareTo("s_Caption_OverHistory") == 0) {
			strRsult = "Time is too long";
		}
		// The value is the raw two-character sequence '<='. It is not an HTML entity, so any
		// markup escaping has to be applied to it by the code that displays it.
		if (p_caption.compareTo("s_Caption_Should") == 0) {
			strRsult = "<=";
		}
		if (p_caption.compareTo("s_Caption_DayOther") == 0) {
			strRsult = "Days";
		}
		// The nautical units nm/h and nm are separate keys from the km and km/h entries. No unit
		// conversion takes place; each key just maps to its own text.
		if (p_caption.compareTo("s_Caption_SeaSpeedUnit") == 0) {
			strRsult = "nm/h";
		}

		if (p_caption.compareTo("s_Caption_SeaUnit") == 0) {
			strRsult = "nm";
		}
		// This group of values holds non-ASCII text. Like the MoveDialog entry, it depends on the
		// source file and the compiler using the same encoding.
		if (p_caption.compareTo("s_Caption_system_tracking") == 0) {
			strRsult = "车辆智能指挥";
		}
		if (p_caption.compareTo("s_Caption_system_data") == 0) {
			strRsult = "系统管理";
		}
		if (p_caption.compareTo("s_Caption_system_companyinfo") == 0) {
			strRsult = "企业动态信息";
		}
		if (p_caption.compareTo("s_Caption_system_companyreport") == 0) {
			strRsult = "企业信息报表";
		}
		if (p_caption.compareTo("s_c_mgr_cleartrace") == 0) {
			strRsult = "Clear Trace";
		}
		if (p_caption.compareTo("s_c_mgr_auth_default") == 0) {
			strRsult = "Default";
		}
		if (p_caption.compareTo("s_c_note") == 0) {
			strRsult = "POI Manager";
		}
		if (p_caption.compareTo("s_c_noteadd") == 0) {
			strRsult = "Add POI";
		}
		if (p_caption.compareTo("s_c_noteadd_desc") == 0) {
			strRsult = "Click 'Add POI',a icon will show in map,drag the icon to get Lontitude and Latitude,double click the icon to end.";
		}
		if (p_caption.compareTo("s_c_name") == 0) {
			strRsult = "Name";
		}
		if (p_caption.compareTo("s_c_desc") == 0) {
			strRsult = "Descrition";
		}
		if (p_caption.compareTo("s_c_desc2") == 0) {
			strRsult = "Descrition2";
		}
		if (p_caption.compareTo("s_c_gps") == 0) {
			strRsult = "Tracking";
		}
		if (p_caption.compareTo("s_c_manager") == 0) {
			strRsult = "Management";
		}
		if (p_caption.compareTo("s_c_search") == 0) {
			strRsult = "Search";
		}
		if (p_caption.compareTo("s_c_alarmset") == 0) {
			strRsult = "Alarm Set";
		}
		if (p_caption.compareTo("s_c_gps_y") == 0) {
			strRsult = "Y";
		}
		if (p_caption.compareTo("s_c_gps_n") == 0) {
			strRsult = "N";
		}
		if (p_caption.compareTo("s_c_mgr_target_offline") == 0) {
			strRsult = "Offline";
		}

		if (p_caption.compareTo("s_c_distance_init") == 0) {
			strRsult = "Initialization mileage";
		}
		if (p_caption.compareTo("s_c_distance_init_value") == 0) {
			strRsult = "Initialization mileage value";
		}
		// s_c_distance_last_value and s_c_distance_total both return 'Total mileage'. The returned
		// text is the same, but each key is matched on its own.
		if (p_caption.compareTo("s_c_distance_last_value") == 0) {
			strRsult = "Total mileage";
		}
		if (p_caption.compareTo("s_c_distance_total") == 0) {
			strRsult = "Total mileage";
		}
		if (p_caption.compareTo("s_c_mgr_other") == 0) {
			strRsult = "Other Management";
		}
		// Unlike most s_c_info texts, this one has a space after 'Remark:'. That spacing is part
		// of the literal that is returned.
		if (p_caption.compareTo("s_c_info_login_error_code") == 0) {
			strRsult = "Remark: invalid code!";
		}
		if (p_caption.compareTo("s_Caption_SendSMS") == 0) {
			strRsult = "Send SMS";
		}
		if (p_caption.compareTo("s_Caption_Data_Tracking") == 0) {
			strRsult = "Tracking Info";
		}
		if (p_caption.compareTo("s_Caption_mgr_alarm") == 0) {
			strRsult = "Alarm Manger";
		}
		if (p_caption.compareTo("s_Caption_mgr_set_mileage_offset") == 0) {
			strRsult = "Mileage Offset Set";
		}
		if (p_caption.compareTo("s_Caption_mgr_set_mileage_fuel") == 0) {
			strRsult = "Mileage Fuel Set";
		}
		if (p_caption.compareTo("s_Caption_mgr_set_user_server") == 0) {
			strRsult = "User Server Set";
		}
		if (p_caption.compareTo("s_Caption_mgr_set_target_param") == 0) {
			strRsult = "Device's Settings Manager";
		}
		if (p_caption.compareTo("s_Caption_report_alarm_query") == 0) {
			strRsult = "Alarm Query";
		}
		if (p_caption.compareTo("s_Caption_report_multi") == 0) {
			strRsult = "Total Report";
		}
		if (p_caption.compareTo("s_Caption_report_single") == 0) {
			strRsult = "Single Report";
		}
		if (p_caption.compareTo("s_Caption_report_speedchart") == 0) {
			strRsult = "Speed Chart";
		}
		if (p_caption.compareTo("s_Caption_report_fuelchart") == 0) {
			strRsult = "Fuel Chart";
		}
		if (p_caption.compareTo("s_Caption_report_averagespeed") == 0) {
			strRsult = "Average Speed";
		}
		if (p_caption.compareTo("s_Caption_report_maxspeed") == 0) {
			strRsult = "Max Speed";
		}
		if (p_caption.compareTo("s_Caption_report_type") == 0) {
			strRsult = "Report Type";
		}
		if (p_caption.compareTo("s_Caption_report_timefuel") == 0) {
			strRsult = "Time Fuel";
		}
		if (p_caption.compareTo("s_Caption_report_mileagefuel") == 0) {
			strRsult = "Mileage Fuel";
		}
		if (p_caption.compareTo("s_Caption_report_averagefuel") == 0) {
			strRsult = "Average Fuel";
		}
		if (p_caption.compareTo("s_Caption_report_chart") == 0) {
			strRsult = "Chart";
		}
		if (p_caption.compareTo("s_Caption_Fuel") == 0) {
			strRsult = "Fuel";
		}
		if (p_caption.compareTo("s_Caption_Map") == 0) {
			strRsult = "Map";
		}
		if (p_caption.compareTo("s_Caption_mgr_userlist") == 0) {
			strRsult = "User List";
		}
		if (p_caption.compareTo("s_Caption_mgr_byuser") == 0) {
			strRsult = "By User";
		}
		if (p_caption.compareTo("s_Caption_mgr_byid") == 0) {
			strRsult = "By ID";
		}
		if (p_caption.compareTo("s_Caption_mgr_offset_value") == 0) {
			strRsult = "Mileage Offsset Percentage";
		}
		if (p_caption.compareTo("s_Caption_mgr_userserver") == 0) {
			strRsult = "Owner Website";
		}
		if (p_caption.compareTo("s_Caption_mgr_records_page") == 0) {
			strRsult = "Records of page";
		}
		if (p_caption.compareTo("s_Caption_mgr_set_system") == 0) {
			strRsult = "System Set";
		}
		if (p_caption.compareTo("s_Caption_mgr_initdate") == 0) {
			strRsult = "Initialization Time";
		}
		if (p_caption.compareTo("s_Caption_report_mileage_bydata") == 0) {
			strRsult = "By Day";
		}
		if (p_caption.compareTo("s_Caption_report_mileage_bytime") == 0) {
			strRsult = "By Time";
		}
		// s_Caption_mount_total returns the same 'Total' text as s_c_mgr_total. The keys differ in
		// prefix and are matched independently.
		if (p_caption.compareTo("s_Caption_mount_total") == 0) {
			strRsult = "Total";
		}
		if (p_caption.compareTo("s_Caption_mount_online") == 0) {
			strRsult = "Online";
		}
		if (p_caption.compareTo("s_Caption_mount_alarm") == 0) {
			strRsult = "Alarm";
		}
		if (p_caption.compareTo("s_Caption_Alarm_offline") == 0) {
			strRsult = "Offline";
		}
		if (p_caption.compareTo("s_Caption_autologin") == 0) {
			strRsult = "Auto Login";
		}
		if (p_caption.compareTo("s_Caption_savelogininfo") == 0) {
			strRsult = "Save Login Information";
		}
		if (p_caption.compareTo("s_Caption_mobiletitle") == 0) {
			strRsult = "My Car GPS";
		}
		if (p_caption.compareTo("s_Caption_targetgroup") == 0) {
			strRsult = "Group";
		}
		if (p_caption.compareTo("s_Caption_searchtip") == 0) {
			strRsult = "Please input search value";
		}
		if (p_caption.compareTo("s_Caption_ifexit") == 0) {
			strRsult = "Are you sure to exit?";
		}
		// s_Caption_sure and s_Caption_Sure just below are different keys because matching is
		// case-sensitive. Both are listed so that either casing returns 'Yes', and the same holds
		// for cancel and Cancel returning 'No'.
		if (p_caption.compareTo("s_Caption_sure") == 0) {
			strRsult = "Yes";
		}
		if (p_caption.compareTo("s_Caption_cancel") == 0) {
			strRsult = "No";
		}
		if (p_caption.compareTo("s_Caption_Sure") == 0) {
			strRsult = "Yes";
		}
		if (p_caption.compareTo("s_Caption_Cancel") == 0) {
			strRsult = "No";
		}
		if (p_caption.compareTo("s_Caption_tip") == 0) {
			strRsult = "Tip";
		}
		// Several mobile entries store their text in uppercase. The method returns that case
		// unchanged.
		if (p_caption.compareTo("s_Caption_mobilemaintitle") == 0) {
			strRsult = "MY GPS TRACKING";
		}
		// This is the last s_Caption_exit branch, so the method returns 'Exit' for that key.
		// Worked trace: the earlier branch first sets 'Logout', then this one replaces it.
		if (p_caption.compareTo("s_Caption_exit") == 0) {
			strRsult = "Exit";
		}
		if (p_caption.compareTo("s_Caption_mobile_locate") == 0) {
			strRsult = "LOCATE";
		}
		if (p_caption.compareTo("s_Caption_mobile_alarm") == 0) {
			strRsult = "ALARM";
		}
		if (p_caption.compareTo("s_Caption_mobile_lock") == 0) {
			strRsult = "LOCK";
		}
		if (p_caption.compareTo("s_Caption_mobile_unlock") == 0) {
			strRsult = "UNLOCK";
		}
		if (p_caption.compareTo("s_Caption_mobile_activate") == 0) {
			strRsult = "ACTIVATE";
		}
		if (p_caption.compareTo("s_Caption_mobile_deactivate") == 0) {
			strRsult = "DEACTIVATE";
		}
		if (p_caption.compareTo("s_Caption_mobile_carcontrol") == 0) {
			strRsult = "ENGINE FLAMEOUT";
		}
		if (p_caption.compareTo("s_Caption_mobile_carcontrol_cancel") == 0) {
			strRsult = "ENGINE RECOVERY";
		}
		if (p_caption.compareTo("s_Caption_mobile_overspeed") == 0) {
			strRsult = "OVERSPEED";
		}
		if (p_caption.compareTo("s_Caption_mobile_overspeed_cancel") == 0) {
			strRsult = "UNOVERSPEED";
		}
		if (p_caption.compareTo("s_Caption_mobile_ifoverspeed") == 0) {
			strRsult = "Are you sure to start over speed set?";
		}
		if (p_caption.compareTo("s_Caption_mobile_ifunoverspeed") == 0) {
			strRsult = "Are you sure to cancel over speed set?";
		}
		if (p_caption.compareTo("s_Caption_mobile_detail") == 0) {
			strRsult = "Detail";
		}
		if (p_caption.compareTo("s_Caption_mobile_status") == 0) {
			strRsult = "Status";
		}
		if (p_caption.compareTo("s_Caption_mobile_more") == 0) {
			strRsult = "More";
		}
		if (p_caption.compareTo("s_Caption_mobile_tip_nogroup") == 0) {
			strRsult = "Sorry,you have not any group!";
		}
		if (p_caption.compareTo("s_Caption_mobile_ifactivate") == 0) {
			strRsult = "Are sure to Activate the Target?";
		}
		if (p_caption.compareTo("s_Caption_mobile_ifdeactivate") == 0) {
			strRsult = "Are sure to DeActivate the Target?";
		}
		if (p_caption.compareTo("s_Caption_loading") == 0) {
			strRsult = "Loading...";
		}
		if (p_caption.compareTo("s_Caption_tip_checknet") == 0) {
			strRsult = "Please check your net and try again!";
		}
		if (p_caption.compareTo("s_Caption_tip_sendok") == 0) {
			strRsult = "The Command has been sent to the server!";
		}
		if (p_caption.compareTo("s_Caption_tip_inputlogin") == 0) {
			strRsult = "Please input username and password!";
		}
		if (p_caption.compareTo("s_Caption_mobile_showtarget") == 0) {
			strRsult = "Show Target";
		}
		if (p_caption.compareTo("s_Caption_mobile_refresh") == 0) {
			strRsult = "Refresh";
		}
		if (p_caption.compareTo("s_Caption_mobile_Category_datarefresh") == 0) {
			strRsult = "Data Refresh";
		}
		if (p_caption.compareTo("s_Caption_mobile_set_refreshdelay") == 0) {
			strRsult = "Refesh delay of position";
		}
		// The compareTo call is wrapped over two lines, but its argument is one literal. The key
		// matched is still the full s_Caption_mobile_set_refreshdelay_detail string.
		if (p_caption
				.compareTo("s_Caption_mobile_set_refreshdelay_detail") == 0) {
			strRsult = "Refresh time delay of position on map";
		}
		if (p_caption.compareTo("s_Caption_mobile_set_alarmdelay") == 0) {
			strRsult = "Days of alarm listling";
		}
		if (p_caption.compareTo("s_Caption_mobile_set_alarmdelay_detail") == 0) {
			strRsult = "Set time delay to get alarms";
		}

		if (p_caption.compareTo("s_Caption_mobile_nooverspeedset") == 0) {
			strRsult = "Please set overspeed value first";
		}

		// The result is never null. It starts as the empty string and every branch assigns a
		// non-null literal, so callers can use the value without a null check; only a null
		// argument fails, with the exception at the first comparison.
		return strRsult;
	}

}
