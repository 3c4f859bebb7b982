/*
 * Stand-in for Google Analytics' Tracker, which no registry here serves. It sends nothing: it only
 * logs each hit it is given, so the app's analytics calls run and can be seen in the log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private static final String TAG = "Tracker";

	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.i(TAG, "screen=" + screenName + " hit=" + hit);
	}
}
