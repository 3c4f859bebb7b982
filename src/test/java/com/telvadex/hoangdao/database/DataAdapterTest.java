/*
 * Reads the bundled database through DataAdapter and checks what its lookups return: pair
 * compatibility texts, the yearly HTML pages, the entries of a sign's sections, the ranking child
 * rows, and that the database copy step leaves an existing file alone. setUp starts the app first
 * so that the adapter singletons are reset, then takes the adapter for the application context.
 * Most expected values are made by encrypting readable text with AESHelper, so a match means the
 * adapter returned the encrypted string as it is stored.
 */
package com.telvadex.hoangdao.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.telvadex.hoangdao.TestSupport;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.ulti.AESHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class DataAdapterTest {

	private Context app;
	private DataAdapter data;

	@Before
	public void setUp() {
		// Starting the app clears the static instances of DataAdapter and DB_CungHD_2019, so the
		// getInstance call below builds an adapter on this test's application rather than on an
		// earlier test's.
		TestSupport.startApp();
		app = RuntimeEnvironment.getApplication();
		data = DataAdapter.getInstance(app);
	}

	/**
	 * Every expected string goes through the same helper and key. The equality checks hold only if
	 * encrypting the same text always gives the same output.
	 */
	private static String enc(String text) {
		return AESHelper.getInstance("YOUR_AES_KEY").encrypt(text);
	}

	@Test
	public void compatibilityReturnsStoredTextForAPairAndEmptyForNone() {
		assertEquals(enc("sign pair 白羊座 双鱼座"), data.getGhepDoiTheoCung("白羊座", "双鱼座"));
		// A name outside that table, here an animal name among the signs, gives an empty string
		// rather than null; the next two pairs check the same rule.
		assertEquals("", data.getGhepDoiTheoCung("白羊座", "鼠"));
		assertEquals(enc("animal pair 虎 猪"), data.getGhepDoiTheoConGiap("虎", "猪"));
		assertEquals("", data.getGhepDoiTheoConGiap("虎", "A"));
		assertEquals(enc("blood pair AB O"), data.getGhepDoiTheoNhomMau("AB", "O"));
		assertEquals("", data.getGhepDoiTheoNhomMau("AB", "C"));
	}

	@Test
	public void yearPagesReturnASignsHtmlWithAClosedDivAndEmptyForAnUnlistedName() {
		// The 2016 page puts the title, an image built from a fixed host and the encrypted image
		// field, and then the content inside a justify div, separated by breaks.
		assertEquals("<div align = \"justify\">" + enc("year 2016 Pisces title")
				+ "<br><center><img src=\"http://images.example/" + enc("year 2016 Pisces image")
				+ "\"></center><br>" + enc("year 2016 Pisces content") + "</div>",
				data.getYear2016("Pisces"));
		// The lookup is case-sensitive, so the lowercase name finds no row and returns "".
		assertEquals("", data.getYear2016("pisces"));
		// The 2017 page has no image between its two breaks, and its title and content are
		// expected in readable form.
		assertEquals("<div align = \"justify\">year 2017 Leo title<br><br>year 2017 Leo content</div>",
				data.getYear2017("Leo"));
		assertEquals("", data.getYear2017("Ophiuchus"));
	}

	/** Sign 2 reads its own block of catID values (7..12), each section method its own k. */
	@Test
	public void eachSectionMethodReadsItsOwnSectionOfTheGivenSign() {
		List<BiConsumer<ArrayList<ZodiacEntry>, Integer>> sections = List.of(
				data::getZodiacObjectKnowledge, data::getZodiacObjectLove,
				data::getZodiacObjectPersonality, data::getZodiacObjectAdvantageAndDisadvantage,
				data::getZodiacObjectGirl, data::getZodiacObjectBoy);
		// These are the row counts expected for sign 2, for sections k = 1 to 6: three entries,
		// two entries, and then one entry each for the remaining four.
		int[] rows = {3, 2, 1, 1, 1, 1};
		for (int k = 1; k <= 6; k++) {
			ArrayList<ZodiacEntry> list = new ArrayList<>();
			// A new list for each section keeps the counts from adding up across sections. The
			// index k-1 links each method to its section number in the expected strings.
			sections.get(k - 1).accept(list, 2);
			assertEquals("section " + k, rows[k - 1], list.size());
			for (int e = 1; e <= list.size(); e++) {
				String entry = "sign 2 section " + k + " entry " + e;
				assertEquals(enc(entry + " title"), list.get(e - 1).getTitle());
				assertEquals(enc(entry), list.get(e - 1).getDecription());
			}
		}
	}

	/** Types 2, 3, 4 read their own blocks of van_menh_content; any other type finds no rows. */
	@Test
	public void rankingChildRowsFollowTheTypeAndAnEmptyResultClearsTheList() {
		ArrayList<ZodiacEntry> list = new ArrayList<>();
		// Type 2 at item position 0 has three children; the third is checked by title and by
		// description.
		data.getZodiacXepHangChild(list, 2, 0);
		assertEquals(3, list.size());
		assertEquals(enc("ranking 2 item 1 child 3 title"), list.get(2).getTitle());
		assertEquals(enc("ranking 2 item 1 child 3"), list.get(2).getDecription());
		// The list is reused and now holds one entry, so the method clears the list before it
		// fills it.
		data.getZodiacXepHangChild(list, 3, 1);
		assertEquals(1, list.size());
		assertEquals(enc("ranking 3 item 2 child 1 title"), list.get(0).getTitle());
		data.getZodiacXepHangChild(list, 4, 3);
		assertEquals(1, list.size());
		assertEquals(enc("ranking 4 item 4 child 1 title"), list.get(0).getTitle());
		// Type 5 has no rows, and the list that held one entry comes back empty, so the list is
		// cleared even when nothing is found.
		data.getZodiacXepHangChild(list, 5, 0);
		assertEquals(0, list.size());
	}

	@Test
	public void createDataBaseLeavesAnExistingCopyAlone() throws Exception {
		File copy = app.getDatabasePath("lvn_nhommau.sqlite");
		// The app start has already copied the asset into the databases folder, which the equal
		// length shows.
		assertEquals(new File("src/main/assets/lvn_nhommau.sqlite").length(), copy.length());
		// The four-byte overwrite marks the copy. If createDataBase copied the asset again, the
		// length would go back to the asset's size.
		Files.write(copy.toPath(), "kept".getBytes());
		new DataBaseHelper(app, "lvn_nhommau.sqlite").createDataBase();
		assertEquals("the copy was replaced", 4, copy.length());
	}
}
