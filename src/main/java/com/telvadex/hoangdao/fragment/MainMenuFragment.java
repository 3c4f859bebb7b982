/*
 * Start screen with five menu buttons. setEntry labels each button and gives it a listener. The
 * listener asks open for the target fragment, shows it through MainActivity with the opening
 * transition, and logs the label as an event. open maps a button id to a screen, and any id other
 * than the first four falls through to SettingFragment.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.ulti.Constant;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

/**
 * The start screen: one button for each part of the app.
 */
public class MainMenuFragment extends Fragment {

	public MainMenuFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_main_menu, container, false);

		setEntry(view, R.id.main_menu_button_1, Constant.TONG_HOP_12_CHOM_SAO);
		setEntry(view, R.id.main_menu_button_2, Constant.XEP_HANG_CHUNG_12_CHOM_SAO);
		setEntry(view, R.id.main_menu_button_3, Constant.BOI_BAI_TAROT);
		setEntry(view, R.id.main_menu_button_4, Constant.VAN_MENH_12_CHOM_SAO);
		setEntry(view, R.id.main_menu_button_5, Constant.CAI_DAT);
		return view;
	}

	/**
	 * buttonId and label are final so the anonymous listener can capture them. The label is both
	 * the button text and the analytics event label.
	 */
	private void setEntry(View view, final int buttonId, final String label) {
		Button button = (Button) view.findViewById(buttonId);
		button.setText(label);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainActivity) getActivity()).showAdMobFull(open(buttonId), 1);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Menu Ch\u00ednh Screen", "Press Button", label);
			}
		});
	}

	/**
	 * Makes a new fragment on each tap. Buttons 2 and 3 both pass 1 to their factories; button 5
	 * and any unknown id get the settings screen.
	 */
	private Fragment open(int buttonId) {
		if (buttonId == R.id.main_menu_button_1) {
			return TongHopFragment.newInstance("MainMenu");
		} else if (buttonId == R.id.main_menu_button_2) {
			return ZodiacXepHangFragment.newInstance(1);
		} else if (buttonId == R.id.main_menu_button_3) {
			return TarotFragment.newInstance(1);
		} else if (buttonId == R.id.main_menu_button_4) {
			return new FateFragment();
		}
		return new SettingFragment();
	}

	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Menu Ch\u00ednh Screen");
	}
}
