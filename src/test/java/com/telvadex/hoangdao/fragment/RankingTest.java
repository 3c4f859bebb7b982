/*
 * Walks the rankings screens from the main menu: the static page of type 1, the four-item lists of
 * types 2 to 4, each item's child screen, a row's detail, back navigation and sharing. Every
 * helper reads views from the activity after click or clickItem has run the looper, so they see
 * the screen that is shown now. Row texts are compared with AESHelper output on readable text,
 * which is how the database rows are expected to read.
 */
package com.telvadex.hoangdao.fragment;

import static com.telvadex.hoangdao.TestSupport.click;
import static com.telvadex.hoangdao.TestSupport.clickItem;
import static com.telvadex.hoangdao.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.TestSupport;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.ulti.AESHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

	/**
	 * These are the switch buttons for types 2, 3 and 4, indexed by t - 2.
	 */
	private static final int[] SWITCH = {R.id.zodiac_xep_hang_button_2_a, R.id.zodiac_xep_hang_button_3_a,
			R.id.zodiac_xep_hang_button_4_a};

	@Test
	public void mainMenuToLoveListItemToDetailShowsThatRow() {
		MainActivity activity = TestSupport.startApp();
		click(activity, R.id.main_menu_button_2);
		// The type 2 list opens; its first item has several children, so it opens as a list.
		click(activity, R.id.zodiac_xep_hang_button_2_a);
		assertEquals(enc("ranking 2 item 1"), titleAt(activity, 0));
		clickItem(activity, R.id.list_zodiac_xep_hang, 0);
		// After the tap, the same list view shows the item's children, and position 1 is the
		// second child.
		assertEquals(enc("ranking 2 item 1 child 2 title"), titleAt(activity, 1));
		clickItem(activity, R.id.list_zodiac_xep_hang, 1);

		assertTrue(shown(activity) instanceof ZodiacXepHangDetailFragment);
		assertEquals(enc("ranking 2 item 1 child 2 title"), text(activity, R.id.zodiac_entry_detail_menu_text));
		// The detail WebView holds the child's description, with one space on each side.
		assertEquals(" " + enc("ranking 2 item 1 child 2") + " ", html(activity, R.id.web_view_zodiac_entry_detail));
	}

	/**
	 * A child that opens as a list, and the rankings screen that opens as a list when going back
	 * to it, share their title, with no description to add.
	 */
	@Test
	public void shareOnAListSharesItsTitle() {
		MainActivity activity = TestSupport.startApp();
		click(activity, R.id.main_menu_button_2);
		click(activity, R.id.zodiac_xep_hang_button_2_a);
		clickItem(activity, R.id.list_zodiac_xep_hang, 0);
		// On the child list, the shared subject is two line breaks followed by the item's title.
		assertSharedSubject(activity, "\n\n" + enc("ranking 2 item 1"));
		// Back from the child returns to the rankings screen, which still shows the type 2 list.
		// Its share uses the screen's own heading.
		click(activity, R.id.zodiac_xep_hang_menu_back);
		assertTrue(shown(activity) instanceof ZodiacXepHangFragment);
		assertSharedSubject(activity, "\n\n星座爱情排行榜");
	}

	/**
	 * Type 1 is the static page, switch buttons 2..4 load the lists of catId 2..4; every item of
	 * each list opens its own rows from van_menh_content (several: a list, one: its HTML); back from
	 * a detail returns to its child screen, back from a child to the same list.
	 */
	@Test
	public void eachListItemOpensItsOwnRowsAndBackKeepsTheList() {
		MainActivity activity = TestSupport.startApp();
		click(activity, R.id.main_menu_button_2);
		assertStaticPage(activity);

		// assertList runs at the top of each item, so every back must restore the full four-item
		// list of the same type.
		for (int t = 2; t <= 4; t++) {
			click(activity, SWITCH[t - 2]);
			for (int i = 0; i < 4; i++) {
				assertList(activity, t);
				String item = "ranking " + t + " item " + (i + 1);
				clickItem(activity, R.id.list_zodiac_xep_hang, i);
				assertTrue(shown(activity) instanceof ZodiacXepHangChildFragment);
				assertEquals(enc(item), text(activity, R.id.zodiac_xep_hang_menu_text));
				// In the data, only the first item of type 2 has several children. Every other
				// item has one child and shows its HTML at once, with the list hidden.
				if (t == 2 && i == 0) {
					ListView rows = list(activity);
					assertEquals(View.VISIBLE, rows.getVisibility());
					assertEquals(3, rows.getAdapter().getCount());
					for (int c = 0; c < 3; c++) {
						assertEquals(enc(item + " child " + (c + 1) + " title"), titleAt(activity, c));
					}
					// Opening the third child and going back checks that the child screen comes
					// back with the same item title and rows.
					clickItem(activity, R.id.list_zodiac_xep_hang, 2);
					click(activity, R.id.zodiac_entry_detail_menu_back);
					assertTrue(shown(activity) instanceof ZodiacXepHangChildFragment);
					assertEquals(enc(item), text(activity, R.id.zodiac_xep_hang_menu_text));
					assertEquals(enc(item + " child 3 title"), titleAt(activity, 2));
				} else {
					assertEquals(View.GONE, list(activity).getVisibility());
					assertEquals(View.VISIBLE, activity.findViewById(R.id.zodiac_xep_hang_webview).getVisibility());
					// A single child's description is wrapped in a justify div, with one space on
					// each side.
					assertEquals(" <div align = \"justify\">" + enc(item + " child 1") + "</div> ",
							html(activity, R.id.zodiac_xep_hang_webview));
				}
				click(activity, R.id.zodiac_xep_hang_menu_back);
				assertTrue(shown(activity) instanceof ZodiacXepHangFragment);
			}
		}
		// After the lists, button 1 brings back the static page with the list hidden.
		click(activity, R.id.zodiac_xep_hang_button_1_a);
		assertStaticPage(activity);
	}

	private static void assertSharedSubject(MainActivity activity, String subject) {
		click(activity, R.id.zodiac_xep_hang_menu_share);
		// The share click starts a chooser; the send intent inside it carries the subject.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(subject, send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	private static void assertStaticPage(MainActivity activity) {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.zodiac_xep_hang_webview).getVisibility());
		assertEquals(View.GONE, list(activity).getVisibility());
		// The static page is recognised by the heading text it contains.
		assertTrue(html(activity, R.id.zodiac_xep_hang_webview).contains("十二星座之最排行榜"));
	}

	private static void assertList(MainActivity activity, int t) {
		assertEquals(View.GONE, activity.findViewById(R.id.zodiac_xep_hang_webview).getVisibility());
		assertEquals(View.VISIBLE, list(activity).getVisibility());
		assertEquals(4, list(activity).getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(enc("ranking " + t + " item " + (i + 1)), titleAt(activity, i));
		}
	}

	private static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.list_zodiac_xep_hang);
	}

	private static String titleAt(MainActivity activity, int position) {
		// Titles are read from the adapter's items rather than from row views, so no row has to be
		// drawn.
		return ((ZodiacEntry) list(activity).getAdapter().getItem(position)).getTitle();
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static String html(MainActivity activity, int id) {
		return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
	}

	private static String enc(String placeholder) {
		return AESHelper.getInstance("YOUR_AES_KEY").encrypt(placeholder);
	}
}
