/*
 * Walks the sign browser: the twelve-sign grid, a sign's overview, its section menu, section lists
 * and entry details, back navigation up to the main menu, the theme choice in settings, and
 * sharing. openSign starts the app, opens the first menu entry and taps grid cell sign - 1, so
 * sign numbers start at 1. Images are identified by the resource entry name recorded on
 * Robolectric's shadow of the drawable. The names follow the pattern cunghd_<theme>_<sign>, as
 * assertGridTheme shows.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.TestSupport;
import com.telvadex.hoangdao.ulti.AESHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignBrowserTest {

	/**
	 * This is the store link that ShareHelper appends after the shared text; the body must end
	 * with it.
	 */
	private static final String LINK = "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao";

	@Test
	public void opensSignOverviewSectionListAndEntryDetail() {
		MainActivity a = openSign(2);
		assertEquals("金牛座", text(a, R.id.zodiac_object_name));
		assertEquals("21/4 - 21/5", text(a, R.id.zodiac_object_date));
		// With no theme chosen, the sign image comes from theme 1.
		assertEquals("cunghd_1_2", imageName(a, (ImageView) a.findViewById(R.id.zodiac_object_image)));
		assertTrue(web(a, R.id.zodiac_object_content).contains(enc("sign 2 basic info")));
		// "Show more" opens the section menu, and button 1 is section 1, which has three entries
		// for sign 2.
		click(a, R.id.zodiac_object_show_more_button);
		click(a, R.id.zodiac_object_detail_button_1);
		ListView list = (ListView) a.findViewById(R.id.list_zodiac_entry);
		assertEquals(3, list.getCount());
		// Position 1 is the second entry, so the detail shows entry 2 of section 1.
		clickItem(a, R.id.list_zodiac_entry, 1);
		assertTrue(shown(a) instanceof ZodiacEntryDetailFragment);
		assertEquals(enc("sign 2 section 1 entry 2 title"), text(a, R.id.zodiac_entry_detail_menu_text));
		assertTrue(web(a, R.id.web_view_zodiac_entry_detail).contains(enc("sign 2 section 1 entry 2")));
	}

	@Test
	public void oneEntryOpensAtOnceSeveralStayAListAndBackWalksUpToMainMenu() {
		MainActivity a = openSign(5);
		click(a, R.id.zodiac_object_show_more_button);
		click(a, R.id.zodiac_object_detail_button_2); // 个性: one row -> detail at once
		assertTrue(shown(a) instanceof ZodiacEntryDetailFragment);
		assertTrue(web(a, R.id.web_view_zodiac_entry_detail).contains(enc("sign 5 section 3 entry 1")));
		click(a, R.id.zodiac_entry_detail_menu_back); // count 1 -> detail menu
		assertTrue(shown(a) instanceof ZodiacObjectDetailFragment);
		click(a, R.id.zodiac_object_detail_button_1); // 探索: three rows -> list
		assertTrue(shown(a) instanceof ZodiacEntryFragment);
		clickItem(a, R.id.list_zodiac_entry, 0);
		click(a, R.id.zodiac_entry_detail_menu_back); // count 3 -> the same list
		assertTrue(shown(a) instanceof ZodiacEntryFragment);
		// The list keeps its heading, made of the section word and the sign name, after coming
		// back from a detail.
		assertEquals("探索狮子座", text(a, R.id.zodiac_entry_menu_text));
		assertEquals(3, ((ListView) a.findViewById(R.id.list_zodiac_entry)).getCount());
		click(a, R.id.zodiac_entry_menu_back);
		assertTrue(shown(a) instanceof ZodiacObjectDetailFragment);
		assertEquals("探索狮子座", text(a, R.id.zodiac_object_detail_menu_text));
		click(a, R.id.zodiac_object_detail_menu_back);
		assertTrue(shown(a) instanceof ZodiacObjectFragment);
		assertEquals("狮子座", text(a, R.id.zodiac_object_name));
		// Back from the overview returns to the grid, and the grid's back returns to the main
		// menu.
		click(a, R.id.zodiac_object_menu_back);
		assertTrue(shown(a) instanceof TongHopFragment);
		click(a, R.id.tong_hop_menu_back);
		assertTrue(shown(a) instanceof MainMenuFragment);
	}

	@Test
	public void pickedThemeIsStoredPreviewedAndUsedByTheSignBrowser() {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_5);
		// Settings row 0 opens the theme list, where the mark on row 0 shows the default theme.
		clickItem(a, R.id.list_setting, 0);
		assertTrue(shown(a) instanceof ThemeFragment);
		assertEquals(View.VISIBLE, themeMark(a, 0));
		// Picking row 2 stores 3 (the row plus one) under set_zodiac_image and opens a preview
		// grid whose heading names that theme.
		clickItem(a, R.id.list_setting, 2);
		assertEquals(3, a.getSharedPreferences("MyPrefsFile", 0).getInt("set_zodiac_image", 0));
		assertTrue(shown(a) instanceof TongHopFragment);
		assertEquals("主题 3", text(a, R.id.tong_hop_menu_text));
		assertGridTheme(a, 3);
		tapGrid(a, 0); // the preview ignores taps
		assertTrue(shown(a) instanceof TongHopFragment);
		// Back from the preview returns to the theme list, which now marks row 2 instead of row 0.
		click(a, R.id.tong_hop_menu_back);
		assertTrue(shown(a) instanceof ThemeFragment);
		assertEquals(View.VISIBLE, themeMark(a, 2));
		assertEquals(View.INVISIBLE, themeMark(a, 0));
		click(a, R.id.setting_menu_back);
		assertTrue(shown(a) instanceof SettingFragment);
		click(a, R.id.setting_menu_back);
		assertTrue(shown(a) instanceof MainMenuFragment);
		// The stored theme also applies to the real grid. Cell 6 opens the seventh sign, whose
		// image is cunghd_3_7.
		click(a, R.id.main_menu_button_1);
		assertEquals("星座大全", text(a, R.id.tong_hop_menu_text));
		assertGridTheme(a, 3);
		tapGrid(a, 6);
		assertEquals("cunghd_3_7", imageName(a, (ImageView) a.findViewById(R.id.zodiac_object_image)));
	}

	@Test
	public void overviewShareStartsChooserWithSubjectTextAndStoreLink() {
		MainActivity a = openSign(2);
		click(a, R.id.zodiac_object_menu_share);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The subject is two line breaks, then the sign name, a line break and the date range.
		assertEquals("\n\n金牛座\n21/4 - 21/5", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = send.getStringExtra(Intent.EXTRA_TEXT);
		// ShareHelper sends the text, a line break and then the link. So the body starts with a
		// line break and the basic info, and it ends with a line break and the link.
		assertTrue(body, body.startsWith("\n" + enc("sign 2 basic info")));
		assertTrue(body, body.endsWith("\n" + LINK));
	}

	private static MainActivity openSign(int sign) {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_1);
		tapGrid(a, sign - 1);
		assertTrue(shown(a) instanceof ZodiacObjectFragment);
		return a;
	}

	private static void tapGrid(MainActivity a, int position) {
		GridView grid = (GridView) a.findViewById(R.id.gridView_tong_hop);
		// The row view for the tap comes from the adapter, and the position is also passed as the
		// id. Running the looper afterwards lets the next screen appear.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		TestSupport.idle();
	}

	private static void assertGridTheme(MainActivity a, int theme) {
		GridView grid = (GridView) a.findViewById(R.id.gridView_tong_hop);
		// The grid always holds twelve cells, and cell i shows image theme_(i+1).
		assertEquals(12, grid.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals("cunghd_" + theme + "_" + (i + 1),
					imageName(a, (ImageView) cell.findViewById(R.id.item_zodiac_object_image)));
		}
	}

	private static int themeMark(MainActivity a, int row) {
		ListView list = (ListView) a.findViewById(R.id.list_setting);
		// A new row view is built from the adapter to read the visibility of its mark.
		return list.getAdapter().getView(row, null, list).findViewById(R.id.item_theme_mark).getVisibility();
	}

	private static String imageName(MainActivity a, ImageView image) {
		// Robolectric's shadow keeps the resource id the drawable was created from, and that id is
		// turned into its entry name.
		return a.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	private static String text(MainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String web(MainActivity a, int id) {
		return shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL().data;
	}

	private static String enc(String placeholder) {
		return AESHelper.getInstance("YOUR_AES_KEY").encrypt(placeholder);
	}
}
