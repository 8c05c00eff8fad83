package com.velneren.control;

import android.app.AlertDialog;
import android.content.Context;

public class Alerts {

	// A dialog with the title, the message and one button that closes it.
	public static void showAlert(String p_title, String p_message, Context p_context) {
		// The button has no listener of its own, so a click only closes the dialog.
		new AlertDialog.Builder(p_context)
			.setTitle(p_title)
			.setMessage(p_message)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}

}
