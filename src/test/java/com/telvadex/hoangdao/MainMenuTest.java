package com.telvadex.hoangdao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.os.Looper;
import android.widget.Button;

import com.telvadex.hoangdao.fragment.FateFragment;
import com.telvadex.hoangdao.fragment.MainMenuFragment;
import com.telvadex.hoangdao.fragment.SettingFragment;
import com.telvadex.hoangdao.fragment.TarotFragment;
import com.telvadex.hoangdao.fragment.TongHopFragment;
import com.telvadex.hoangdao.fragment.ZodiacXepHangFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startsOnMainMenuAndEachEntryOpensItsScreen() {
		int[] buttons = {R.id.main_menu_button_1, R.id.main_menu_button_2, R.id.main_menu_button_3,
				R.id.main_menu_button_4, R.id.main_menu_button_5};
		String[] labels = {"星座大全", "十二星座\n之最", "塔罗牌占卜", "星座运势", "设置"};
		Class<?>[] screens = {TongHopFragment.class, ZodiacXepHangFragment.class, TarotFragment.class,
				FateFragment.class, SettingFragment.class};
		for (int i = 0; i < buttons.length; i++) {
			MainActivity activity = Robolectric.setupActivity(MainActivity.class);
			assertTrue(shown(activity) instanceof MainMenuFragment);
			Button button = (Button) activity.findViewById(buttons[i]);
			System.out.println("Main menu entry " + (i + 1) + ": " + button.getText());
			assertEquals(labels[i], button.getText().toString());
			button.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(screens[i], shown(activity).getClass());
		}
	}

	static Fragment shown(MainActivity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.main_container);
	}
}
