/*
 * Checks that the app starts on the main menu and that each of its five buttons has its expected
 * label and opens its own screen. The three arrays are parallel and share the index i. The app is
 * started again for every button, because a tap replaces the menu with another screen.
 */
package com.telvadex.hoangdao;

import static com.telvadex.hoangdao.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.telvadex.hoangdao.fragment.FateFragment;
import com.telvadex.hoangdao.fragment.MainMenuFragment;
import com.telvadex.hoangdao.fragment.SettingFragment;
import com.telvadex.hoangdao.fragment.TarotFragment;
import com.telvadex.hoangdao.fragment.TongHopFragment;
import com.telvadex.hoangdao.fragment.ZodiacXepHangFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startsOnMainMenuAndEachEntryOpensItsScreen() {
		int[] buttons = {R.id.main_menu_button_1, R.id.main_menu_button_2, R.id.main_menu_button_3,
				R.id.main_menu_button_4, R.id.main_menu_button_5};
		String[] labels = {"星座大全", "十二星座\n之最", "塔罗牌占卜", "星座运势", "设置"};
		Class<?>[] screens = {TongHopFragment.class, ZodiacXepHangFragment.class, TarotFragment.class,
				FateFragment.class, SettingFragment.class};
		// Each round starts a new activity through TestSupport, so the screen opened by one tap
		// never carries into the next round.
		for (int i = 0; i < buttons.length; i++) {
			MainActivity activity = TestSupport.startApp();
			assertTrue(shown(activity) instanceof MainMenuFragment);
			Button button = (Button) activity.findViewById(buttons[i]);
			// The printout removes the line break so the two-line second label fits on one line,
			// while the assertion below still compares the label with its break.
			System.out.println("Main menu entry " + (i + 1) + ": " + button.getText().toString().replace("\n", ""));
			assertEquals(labels[i], button.getText().toString());
			TestSupport.click(activity, buttons[i]);
			assertEquals(screens[i], shown(activity).getClass());
		}
	}
}
