/*
 * Runs tarot readings from the main menu: picking a spread, passing the intro and shuffle screens,
 * drawing the spread's cards, and checking the overview slots and the single-card screen. Drawn
 * cards are held in the static list TarotAnimationAllCardResultFragment.cardLists, one entry per
 * slot. openSlot reads that list to know which card number and orientation to expect, and the
 * app's start empties it. Slot views are found by building their resource id names, for up to
 * eleven slots placed in rows of three.
 */
package com.telvadex.hoangdao.fragment;

import static com.telvadex.hoangdao.TestSupport.click;
import static com.telvadex.hoangdao.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.TestSupport;
import com.telvadex.hoangdao.ulti.AESHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TarotTest {

	@Test
	public void loveReadingFromMainMenuShowsTheDrawnCardInItsSlot() {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_3);
		openSpread(a, R.id.tarot_main_group_tinh_duyen_button_5); // 爱情分手牌阵
		// This spread draws five cards, so five slots must show.
		drawCards(a, 5);
		assertEquals("爱情分手牌阵", text(a, R.id.tarot_all_card_result_menu_text));
		checkOverview(a, 5);
		// Each slot's question is the spread's own text; the first slot and the last of the five
		// are checked.
		assertEquals("我为什么要放手？", ((TextView) slot(a, 1, "question")).getText().toString());
		assertEquals("最终结果：如果你放手了，会造成怎样的结果。", ((TextView) slot(a, 5, "question")).getText().toString());
		openSlot(a, 1, "love");
		slot(a, 1, "layout").performClick(); // a drawn slot no longer opens
		TestSupport.idle();
		assertTrue(shown(a) instanceof TarotAnimationAllCardResultFragment);
	}

	/** Every slot of the biggest spreads of each family: cards distinct, same face on both screens. */
	@Test
	public void bigSpreadsDrawDistinctCardsShownAlikeOnBothScreens() {
		// Each family runs in a new app. The love spread is reached after two expand taps, and the
		// career spread through button 2a.
		for (String family : new String[] {"love", "career"}) {
			MainActivity a = TestSupport.startApp();
			click(a, R.id.main_menu_button_3);
			int total;
			if (family.equals("love")) {
				click(a, R.id.tarot_main_button_expand);
				click(a, R.id.tarot_main_button_expand);
				openSpread(a, R.id.tarot_main_group_tinh_duyen_button_17); // 正在进行的爱
				total = 10;
			} else {
				click(a, R.id.tarot_main_button_2a);
				openSpread(a, R.id.tarot_main_group_su_nghiep_button_3); // 工作全面运势
				total = 11;
			}
			drawCards(a, total);
			checkOverview(a, total);
			Set<Integer> numbers = new HashSet<>();
			// openSlot returns each slot's card number. A set of size total shows that no card was
			// drawn twice.
			for (int i = 1; i <= total; i++) {
				numbers.add(openSlot(a, i, family));
			}
			assertEquals(family, total, numbers.size());
		}
	}

	/** The app opened again in the same process starts with no spread drawn. */
	@Test
	public void newLaunchStartsWithAnEmptySpread() {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_3);
		click(a, R.id.tarot_main_button_2a);
		openSpread(a, R.id.tarot_main_group_su_nghiep_button_6); // 合伙占卜
		drawCards(a, 3);
		// The second activity is set up directly, so the app's own start is the only thing that
		// can empty the spread. checkOverview then requires all ten love slots to be undrawn.
		a = Robolectric.setupActivity(MainActivity.class);
		click(a, R.id.main_menu_button_3);
		openSpread(a, R.id.tarot_main_group_tinh_duyen_button_2); // 爱情三角关系
		drawCards(a, 10);
		checkOverview(a, 10);
	}

	@Test
	public void topicButtonsStartOverWithAnEmptySpread() {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_3);
		openSpread(a, R.id.tarot_main_group_tinh_duyen_button_5);
		drawCards(a, 5);
		openSlot(a, 1, "love");
		click(a, R.id.tarot_all_card_result_select_group_button_2); // overview: 占卜事业
		assertTrue(shown(a) instanceof TarotFragment);
		// The career topic opens the tarot main screen with the career group of spreads visible.
		assertEquals(View.VISIBLE, a.findViewById(R.id.tarot_main_button_group_su_nghiep).getVisibility());
		openSpread(a, R.id.tarot_main_group_su_nghiep_button_3);
		drawCards(a, 11);
		checkOverview(a, 11);

		// A drawn slot of the career spread opens the single-card screen, whose love button starts
		// over on the love group.
		slot(a, 2, "layout").performClick();
		TestSupport.idle();
		assertTrue(shown(a) instanceof TarotAnimationCardResultFragment);
		click(a, R.id.tarot_card_result_button_1); // single card: 占卜爱情
		assertTrue(shown(a) instanceof TarotFragment);
		assertEquals(View.VISIBLE, a.findViewById(R.id.tarot_main_button_group_tinh_duyen).getVisibility());
		openSpread(a, R.id.tarot_main_group_tinh_duyen_button_5);
		drawCards(a, 5);
		// Five undrawn slots again show that the topic button emptied the eleven career cards.
		checkOverview(a, 5);
	}

	@Test
	public void expandAndUpStayWithinEachFamilysPages() {
		MainActivity a = TestSupport.startApp();
		click(a, R.id.main_menu_button_3);
		// These are the page groups of each family, three for love and two for career. Each page
		// shows only its own group.
		int[][] families = {
				{R.id.tarot_main_button_group_tinh_duyen_1, R.id.tarot_main_button_group_tinh_duyen_2,
						R.id.tarot_main_button_group_tinh_duyen_3},
				{R.id.tarot_main_button_group_su_nghiep_1, R.id.tarot_main_button_group_su_nghiep_2}};
		for (int[] groups : families) {
			// Love is the family shown first, so only the career family needs button 2a.
			if (groups.length == 2) {
				click(a, R.id.tarot_main_button_2a);
			}
			for (int page = 1; page <= groups.length; page++) {
				checkPage(a, groups, page);
				if (page < groups.length) {
					click(a, R.id.tarot_main_button_expand);
				}
			}
			// Up then walks back from the last page to page 1, and each page is checked again on
			// the way.
			for (int page = groups.length - 1; page >= 1; page--) {
				click(a, R.id.tarot_main_button_up);
				checkPage(a, groups, page);
			}
		}
	}

	/**
	 * A reversed card shows its reversed face on the single-card screen, as on the overview: love
	 * card 16 and career card 3 both show the Devil. The spread holds every other card, so the
	 * draw can only pick that one; it is shown again until it comes up reversed.
	 */
	@Test
	public void reversedCardShowsItsReversedFace() {
		// Each case pairs a family table name with the card number the draw must land on.
		Object[][] cases = {{"Tinh_duyen", 16}, {"Su_nghiep", 3}};
		for (Object[] c : cases) {
			MainActivity a = TestSupport.startApp();
			int target = (Integer) c[1];
			// The test fills the static spread itself. Slot 0 is undrawn (-1, -1), followed by
			// every card from 0 to 21 except the target, all upright.
			List<TarotAnimationAllCardResultFragment.Card> spread = TarotAnimationAllCardResultFragment.cardLists;
			spread.add(new TarotAnimationAllCardResultFragment.Card(-1, -1));
			for (int n = 0; n < 22; n++) {
				if (n != target) {
					spread.add(new TarotAnimationAllCardResultFragment.Card(n, 0));
				}
			}
			// Each try resets slot 0's number to -1 and opens the single-card screen again so it
			// draws once more. The loop stops as soon as the card comes up reversed, or after 64
			// tries.
			for (int tries = 0; spread.get(0).getType() != 1 && tries < 64; tries++) {
				spread.get(0).setNumber(-1);
				a.showAdMobFull(TarotAnimationCardResultFragment.newInstance(1, (String) c[0], 1, 1, "t"), 3);
				TestSupport.idle();
			}
			assertEquals(target, spread.get(0).getNumber());
			assertEquals(1, spread.get(0).getType());
			int face = imageOf(a.findViewById(R.id.tarot_card_result_card_image));
			// In both families, the reversed face is the Devil image whose name ends in _copy.
			assertEquals("card_15_the_devil_copy", a.getResources().getResourceEntryName(face));
		}
	}

	private static void checkPage(MainActivity a, int[] groups, int page) {
		for (int g = 0; g < groups.length; g++) {
			// Group g is shown exactly when page equals g + 1.
			assertEquals("page " + page + " group " + (g + 1), g + 1 == page, a.findViewById(groups[g]).isShown());
		}
		// Up shows on every page after the first, and expand shows on every page before the last.
		assertEquals("up on page " + page, page > 1, a.findViewById(R.id.tarot_main_button_up).isShown());
		assertEquals("expand on page " + page, page < groups.length,
				a.findViewById(R.id.tarot_main_button_expand).isShown());
	}

	/** Spread button, then Next on the intro and on the shuffle screen. */
	private static void openSpread(MainActivity a, int spreadButton) {
		click(a, spreadButton);
		assertTrue(shown(a) instanceof TarotAnimation1Fragment);
		// The intro and the shuffle screen use the same button id for Next, so the same click
		// moves through both.
		click(a, R.id.tarot_animation_1_button_2);
		assertTrue(shown(a) instanceof TarotAnimation2Fragment);
		click(a, R.id.tarot_animation_1_button_2);
		assertTrue(shown(a) instanceof TarotAnimation3Fragment);
	}

	/** Lifts and places total cards; Next appears only with the last one, then leads to the overview. */
	private static void drawCards(MainActivity a, int total) {
		ViewGroup deck = (ViewGroup) a.findViewById(R.id.tarot_animation_1_animation);
		View next = a.findViewById(R.id.tarot_animation_1_button_2);
		View[] cards = new View[total];
		// The deck starts with 22 cards. The first total cards are stored before any clicks, since
		// the deck's children change as cards are placed.
		assertEquals(22, deck.getChildCount());
		for (int k = 0; k < total; k++) {
			cards[k] = deck.getChildAt(k);
		}
		for (View card : cards) {
			// The first click lifts the card and the second places it. Next must stay hidden until
			// the last card is placed.
			card.performClick();
			assertFalse(next.isShown());
			card.performClick();
			TestSupport.idle();
		}
		assertTrue(next.isShown());
		// Once every card is placed, the deck holds exactly total children.
		assertEquals(total, deck.getChildCount());
		click(a, R.id.tarot_animation_1_button_2);
		assertTrue(shown(a) instanceof TarotAnimationAllCardResultFragment);
	}

	/** total slots shown, each with its question and an undrawn card back; the rest hidden. */
	private static void checkOverview(MainActivity a, int total) {
		// All eleven slots are checked: slots up to total are shown, and the rest are hidden.
		for (int i = 1; i <= 11; i++) {
			assertEquals("slot " + i, i <= total, slot(a, i, "layout").isShown());
			if (i <= total) {
				assertFalse(((TextView) slot(a, i, "question")).getText().toString().isEmpty());
				assertTrue("slot " + i + " undrawn", slot(a, i, "number").isShown());
				// An undrawn slot shows its number view and the card back quanbai_2.
				assertEquals(R.drawable.quanbai_2, imageOf(slot(a, i, "image")));
			}
		}
	}

	/**
	 * Opens slot i: the single-card screen shows the drawn card's name and meaning from the
	 * family's table and its face; back, the slot shows the same face. Returns the card number.
	 */
	private static int openSlot(MainActivity a, int i, String family) {
		slot(a, i, "layout").performClick();
		TestSupport.idle();
		assertTrue(shown(a) instanceof TarotAnimationCardResultFragment);
		TarotAnimationAllCardResultFragment.Card card = TarotAnimationAllCardResultFragment.cardLists.get(i - 1);
		// The row key uses the card number and type, each plus one. For example, card 15 upright
		// (type 0) in the love family gives "tarot love 16 card 1".
		String row = "tarot " + family + " " + (card.getNumber() + 1) + " card " + (card.getType() + 1);
		AESHelper aes = AESHelper.getInstance("YOUR_AES_KEY");
		assertEquals(aes.encrypt(row + " name"), text(a, R.id.tarot_card_result_card_name));
		WebView web = (WebView) a.findViewById(R.id.tarot_card_result_webview);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(aes.encrypt(row + " content")));
		int face = imageOf(a.findViewById(R.id.tarot_card_result_card_image));
		// The face name ends in _copy exactly when the card is reversed (type 1).
		assertEquals(row, card.getType() == 1, a.getResources().getResourceEntryName(face).endsWith("_copy"));
		click(a, R.id.tarot_card_result_menu_back);
		assertTrue(shown(a) instanceof TarotAnimationAllCardResultFragment);
		// Back on the overview, the slot shows the same face as the single-card screen, and its
		// number view is hidden.
		assertEquals(row, face, imageOf(slot(a, i, "image")));
		assertFalse(slot(a, i, "number").isShown());
		return card.getNumber();
	}

	/** Slot i (1..11) sits in row (i-1)/3+1 at place (i-1)%3+1. */
	private static View slot(MainActivity a, int i, String part) {
		// For example, i = 5 gives g = 2 and c = 2, so the names are group_2_card_2_layout and
		// group_2_card_question_2.
		int g = (i - 1) / 3 + 1, c = (i - 1) % 3 + 1;
		String name = part.equals("layout") ? "group_" + g + "_card_" + c + "_layout"
				: "group_" + g + "_card_" + part + "_" + c;
		return a.findViewById(a.getResources().getIdentifier("tarot_all_card_result_" + name, "id", a.getPackageName()));
	}

	private static int imageOf(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	private static String text(MainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
