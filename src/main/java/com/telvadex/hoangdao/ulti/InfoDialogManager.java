package com.telvadex.hoangdao.ulti;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a simple alert with an OK button. status picks the icon: true success, false failure,
 * null none.
 */
public class InfoDialogManager {

	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		if (context == null) {
			// The caller's screen is already gone; there is nothing to show the alert on.
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		if (status != null) {
			builder.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
		}
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}
}
