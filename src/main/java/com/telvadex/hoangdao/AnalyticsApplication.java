/*
 * Keeps process-wide services on the Application object. onCreate stores this in a static field so
 * getInstance works anywhere after startup. The tracker and the Volley queue are each built on
 * first request and then reused. addToRequestQueue tags a request before adding it, so requests
 * that share a tag can be found together later.
 */
package com.telvadex.hoangdao;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.Tracker;

/**
 * Holds the app's one Volley queue and its analytics tracker.
 */
public class AnalyticsApplication extends Application {

	/**
	 * Null until onCreate runs, so getInstance called before that returns null.
	 */
	private static AnalyticsApplication instance;

	private RequestQueue mRequestQueue;
	private Tracker mTracker;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static synchronized AnalyticsApplication getInstance() {
		return instance;
	}

	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = new Tracker();
		}
		return mTracker;
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			// Built from the application context, so the queue holds no activity.
			mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return mRequestQueue;
	}

	public <T> void addToRequestQueue(Request<T> req, String tag) {
		req.setTag(tag);
		getRequestQueue().add(req);
	}
}
