package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.setting.ThemeAdapter;
import com.telvadex.hoangdao.object.setting.ThemeObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

public class ThemeFragment extends Fragment {
	private ArrayList<ThemeObject> listEntries = new ArrayList<ThemeObject>();
	private ListView listView;
	private ThemeAdapter adapter;
	
	public ThemeFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_setting, container, false);
		// lay thong tin tu shared prefs xem 
		getSettingInfomation();
		
		ImageView back = (ImageView) view.findViewById(R.id.setting_menu_back);
		TextView  head = (TextView) view.findViewById(R.id.setting_menu_text);
		head.setText("主题");
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});

		listView = (ListView) view.findViewById(R.id.list_setting);

		adapter = new ThemeAdapter(getActivity(), listEntries);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListViewListenner());
		
		return view;
	}
	
	public void onBack() {
		((MainActivity) getActivity()).showAdMobFull(new SettingFragment(), 2);
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Ch\u1ecdn b\u1ed9 s\u01b0u t\u1eadp Screen", "Press Button", "Back button");
	}
	
	public void getSettingInfomation() {
		SharedPreferences preferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		// The default of 1 marks theme 1 as selected when nothing has been saved yet; a stored
		// value outside 1 to 5 leaves every row unselected.
		int set_zodiac_image = preferences.getInt("set_zodiac_image", 1);
		// Row names run from "主题 1" to "主题 5", so row index i - 1 corresponds to stored value i.
		for (int i = 1; i <= 5; i++) {
			ThemeObject object = new ThemeObject();
			object.setName("主题 " + i);
			if (set_zodiac_image == i) {
				object.setSelected(true);
			}
			this.listEntries.add(object);
		}
	}
	
	class ListViewListenner implements AdapterView.OnItemClickListener,	AbsListView.OnScrollListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// All flags are cleared before the tapped row is set, so exactly one row shows as
			// selected after the refresh.
			ThemeObject object = (ThemeObject) parent.getAdapter().getItem(position);
			for (int i = 0; i < listEntries.size(); i++) {
				listEntries.get(i).setSelected(false);
			}
			
			object.setSelected(true);
			adapter.notifyDataSetChanged();
			SharedPreferences preferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			// position is zero-based and the stored value one-based: tapping the third row
			// (position 2) saves 3, which TongHopFragment turns into the "cunghd_3_" image keys.
			editor.putInt("set_zodiac_image", position + 1);
			// commit writes synchronously, so the value is already stored when the next screen
			// reads it in its onCreateView.
			editor.commit();
			
			((MainActivity) getActivity()).showAdMobFull(TongHopFragment.newInstance("Setting"), 3);
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Ch\u1ecdn b\u1ed9 s\u01b0u t\u1eadp Screen");		
	}
}
