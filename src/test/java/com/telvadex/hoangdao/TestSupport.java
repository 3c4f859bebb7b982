package com.telvadex.hoangdao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.widget.ListView;

import com.telvadex.hoangdao.database.DB_CungHD_2019;
import com.telvadex.hoangdao.database.DataAdapter;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Starts the app as Android would and steps through it. Robolectric keeps static fields from one
 * test to the next, so the singletons that hold the previous test's context are cleared first;
 * the app's own start clears the tarot spread.
 */
public final class TestSupport {

	private TestSupport() {}

	public static MainActivity startApp() {
		clearStatic(DataAdapter.class, "instance");
		clearStatic(DB_CungHD_2019.class, "instance");
		return Robolectric.setupActivity(MainActivity.class);
	}

	public static Fragment shown(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.main_container);
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view with that id on the shown screen and lets the next screen come up. */
	public static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Taps row position of the list with that id. */
	public static void clickItem(MainActivity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	private static void clearStatic(Class<?> type, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
