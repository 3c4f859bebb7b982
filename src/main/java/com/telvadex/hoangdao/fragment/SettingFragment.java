/*
 * Settings screen with a back arrow to the main menu and a list that holds a single ThemeObject. A
 * tap on any row opens ThemeFragment with the opening transition. The back action, the row tap and
 * each resume are logged through MainActivity's tracker.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.setting.ThemeAdapter;
import com.telvadex.hoangdao.object.setting.ThemeObject;
import com.telvadex.hoangdao.ulti.Constant;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

/**
 * The settings list. Its one entry, 主题, opens the theme choice.
 */
public class SettingFragment extends Fragment {

	public SettingFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_setting, container, false);

		ImageView back = (ImageView) view.findViewById(R.id.setting_menu_back);
		TextView head = (TextView) view.findViewById(R.id.setting_menu_text);
		head.setText(Constant.CAI_DAT);
		// Transition 2 plays the close animation. A fresh MainMenuFragment replaces this one,
		// since showAdMobFull replaces the container without adding to a back stack.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity) getActivity()).showAdMobFull(new MainMenuFragment(), 2);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "C\u00e0i \u0111\u1eb7t Screen", "Press Button", "Back button");
			}
		});

		ArrayList<ThemeObject> listEntries = new ArrayList<ThemeObject>();
		// selected stays false, so ThemeAdapter keeps this row's mark invisible.
		ThemeObject theme = new ThemeObject();
		theme.setName("主题");
		listEntries.add(theme);

		ListView listView = (ListView) view.findViewById(R.id.list_setting);
		listView.setAdapter(new ThemeAdapter(getActivity(), listEntries));
		// position is not read: with one entry, every tap means the theme row.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((MainActivity) getActivity()).showAdMobFull(new ThemeFragment(), 1);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "C\u00e0i \u0111\u1eb7t Screen", "Press Button", "Theme button");
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "C\u00e0i \u0111\u1eb7t Screen");
	}
}
