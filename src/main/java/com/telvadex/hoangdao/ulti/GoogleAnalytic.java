/*
 * Static helpers that build a hit map and pass it to the given tracker. Screen views set the
 * screen name first; events carry a category, action and label. A null tracker makes either call
 * return without sending.
 */
package com.telvadex.hoangdao.ulti;

import com.google.android.gms.analytics.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends screen views and button events through the application's tracker.
 */
public class GoogleAnalytic {

	public static void sendScreenName(Tracker tracker, String screenName) {
		if (tracker == null) {
			return;
		}
		tracker.setScreenName(screenName);
		// LinkedHashMap keeps insertion order, so type is always the first key.
		Map<String, String> hit = new LinkedHashMap<String, String>();
		hit.put("type", "screenview");
		tracker.send(hit);
	}

	public static void sendActiontracker(Tracker tracker, String category, String action, String label) {
		if (tracker == null) {
			return;
		}
		Map<String, String> hit = new LinkedHashMap<String, String>();
		hit.put("type", "event");
		hit.put("category", category);
		hit.put("action", action);
		hit.put("label", label);
		tracker.send(hit);
	}
}
