/*
 * Runs the horoscope screen of a sign against a local stub HTTP server, reached through the JVM's
 * http proxy properties. It checks the five server texts, the 2019 page from the database, the
 * page buttons, the error alert, and a sign the server does not hold. serve starts a
 * HoroscopeServer on a free port and points the proxy at it, and stopServers clears the proxy
 * settings and stops every server after each test. The answer can come after the tap, so
 * awaitProgressClosed runs the looper until the screen's progress dialog closes. The dialogs shown
 * after a count taken before opening the screen are the ones inspected.
 */
package com.telvadex.hoangdao.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.TestSupport;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;

import horoscope.stub.HoroscopeServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The horoscope of a sign from the server (through the JVM proxy) and 2019 from the database. */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
	private static final Path DATA = Paths.get("stubs/horoscope-data.json");
	/**
	 * These are the JSON keys for pages 1 to 5, in button order. Page 6 is the 2019 text, which
	 * comes from the database instead.
	 */
	private static final String[] KEYS = {"today", "tomorrow", "week", "nextweek", "month"};
	/**
	 * These are the buttons that show the current page as selected. For each page, only the entry
	 * with the same index is visible.
	 */
	private static final int[] SELECTED = {R.id.zodiac_fate_button_1, R.id.zodiac_fate_button_2,
			R.id.zodiac_fate_button_3, R.id.zodiac_fate_button_4, R.id.zodiac_fate_button_5, R.id.zodiac_fate_button_6};
	/**
	 * These are the tappable buttons for the other pages. Each one is visible exactly when its
	 * page is not the current page.
	 */
	private static final int[] TAPPABLE = {R.id.zodiac_fate_button_1_a, R.id.zodiac_fate_button_2_a,
			R.id.zodiac_fate_button_3_a, R.id.zodiac_fate_button_4_a, R.id.zodiac_fate_button_5_a, R.id.zodiac_fate_button_6_a};
	/**
	 * Every server started during a test is kept here, so that several servers in one test are all
	 * stopped.
	 */
	private final List<HttpServer> servers = new ArrayList<>();

	@After
	public void stopServers() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		for (HttpServer server : servers) {
			server.stop(0);
		}
	}

	@Test
	public void signShowsItsFiveTextsFromTheServerAndItsYear() throws Exception {
		serve(DATA);
		// The expected texts are read from the same file the server serves, under the sign's key.
		JSONObject sign = new JSONObject(new String(Files.readAllBytes(DATA), UTF_8)).getJSONObject("Capricorn");
		// Dialogs from earlier tests stay in Robolectric's shown list, so only the ones after this
		// count belong to this screen.
		int before = ShadowDialog.getShownDialogs().size();
		// Grid position 9 is the tenth cell; the name checked next confirms which sign opened.
		MainActivity activity = openSign(9);
		assertEquals("魔羯座", ((TextView) activity.findViewById(R.id.zodiac_fate_name)).getText().toString());
		assertTrue(awaitProgressClosed(before).isEmpty());
		WebView content = (WebView) activity.findViewById(R.id.zodiac_fate_content);
		// Page 1 is the opening page, so it is not tapped at i = 0. The visit order ends on page 1
		// again to show that coming back reloads the first text.
		int[] pages = {1, 2, 3, 4, 5, 6, 1};
		for (int i = 0; i < pages.length; i++) {
			int page = pages[i];
			if (i > 0) {
				TestSupport.click(activity, TAPPABLE[page - 1]);
			}
			String text = page == 6 ? "<div><b>魔羯座 2019年运势</b><br>Capricorn 2019 (placeholder)</div>"
					: sign.getString(KEYS[page - 1]);
			// The WebView receives the page text with one space on each side.
			assertEquals(" " + text + " ", shadowOf(content).getLastLoadDataWithBaseURL().data);
			for (int k = 0; k < 6; k++) {
				// For page p, only SELECTED[p-1] and every TAPPABLE button except TAPPABLE[p-1]
				// are visible. For example, page 3 shows SELECTED[2] and TAPPABLE 0, 1, 3, 4 and
				// 5.
				assertEquals(k == page - 1, activity.findViewById(SELECTED[k]).getVisibility() == View.VISIBLE);
				assertEquals(k != page - 1, activity.findViewById(TAPPABLE[k]).getVisibility() == View.VISIBLE);
			}
		}
	}

	@Test
	public void serverDownOrBadJsonShowsAlertAndEndOfListOnlyClosesProgress() throws Exception {
		// Binding port 0 takes a free port. Closing the socket at the end of the block leaves
		// nothing listening there, so the proxied request fails to connect.
		try (ServerSocket closed = new ServerSocket(0)) {
			proxy(closed.getLocalPort());
		}
		int before = ShadowDialog.getShownDialogs().size();
		openSign(9);
		assertErrorAlert(awaitProgressClosed(before));

		Path bad = Files.createTempFile("horoscope", ".json");
		bad.toFile().deleteOnExit();
		// The object under "today" has a key with no value, so the JSON cannot be parsed.
		Files.write(bad, "{\"Capricorn\": {\"today\" }}".getBytes(UTF_8));
		serve(bad);
		before = ShadowDialog.getShownDialogs().size();
		MainActivity activity = openSign(9);
		assertErrorAlert(awaitProgressClosed(before));
		// today's page still loads, empty
		assertEquals("  ", shadowOf((WebView) activity.findViewById(R.id.zodiac_fate_content)).getLastLoadDataWithBaseURL().data);

		// a sign the server doesn't hold (type=) answers "Ket thuc danh sach."
		serve(DATA);
		// The working server is back. The app is started again, and the screen for a sign numbered
		// 13 is pushed directly, without the grid.
		activity = TestSupport.startApp();
		before = ShadowDialog.getShownDialogs().size();
		activity.showAdMobFull(ZodiacFateFragment.newInstance(new ZodiacObject(13, "蛇夫座", "30/11 - 17/12", "cunghd_1_1")), 1);
		TestSupport.idle();
		// No alert is shown, and the WebView never gets a load, so its last load is null.
		assertTrue(awaitProgressClosed(before).isEmpty());
		assertNull(shadowOf((WebView) activity.findViewById(R.id.zodiac_fate_content)).getLastLoadDataWithBaseURL());
	}

	private void serve(Path dataFile) throws Exception {
		// Port 0 lets the system pick a free port, which is read back from the server's address.
		HttpServer server = HoroscopeServer.start(0, dataFile);
		servers.add(server);
		proxy(server.getAddress().getPort());
	}

	private static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** From the app's start: main menu -> 星座运势 -> the sign at that grid position. */
	private static MainActivity openSign(int position) {
		MainActivity activity = TestSupport.startApp();
		TestSupport.click(activity, R.id.main_menu_button_4);
		GridView grid = (GridView) activity.findViewById(R.id.gridView_tong_hop);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		TestSupport.idle();
		return activity;
	}

	/** Waits (bounded) until the screen's progress dialog closes; returns the other dialogs it showed. */
	private static List<Dialog> awaitProgressClosed(int before) throws InterruptedException {
		// The wait is limited to 30 seconds; after that the "no answer in time" assertion fails
		// the test.
		long deadline = System.currentTimeMillis() + 30000;
		while (true) {
			TestSupport.idle();
			List<Dialog> all = ShadowDialog.getShownDialogs();
			// This copies the new dialogs so that removing the progress dialog below does not
			// change Robolectric's own list.
			List<Dialog> shown = new ArrayList<>(all.subList(before, all.size()));
			ProgressDialog progress = null;
			// If several progress dialogs were shown, the last one counts.
			for (Dialog dialog : shown) {
				if (dialog instanceof ProgressDialog) {
					progress = (ProgressDialog) dialog;
				}
			}
			assertNotNull("no progress dialog", progress);
			if (!progress.isShowing()) {
				shown.remove(progress);
				return shown;
			}
			assertTrue("no answer in time", System.currentTimeMillis() < deadline);
			// The short sleep between looper runs gives the answer time to arrive before the next
			// check.
			Thread.sleep(20);
		}
	}

	private static void assertErrorAlert(List<Dialog> dialogs) {
		// Exactly one other dialog must have been shown: the alert, and it must still be open.
		assertEquals(1, dialogs.size());
		assertTrue(dialogs.get(0).isShowing());
		ShadowAlertDialog alert = shadowOf((AlertDialog) dialogs.get(0));
		assertEquals("发生错误！", alert.getTitle().toString());
		assertEquals("不能下载数据！", alert.getMessage().toString());
	}
}
