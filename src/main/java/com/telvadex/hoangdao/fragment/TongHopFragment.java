package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObjectAdapter;
import com.telvadex.hoangdao.ulti.BitmapWorkerTask;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

public class TongHopFragment extends Fragment {
	private String from;
	private ZodiacObjectAdapter adapter;
	private ArrayList<ZodiacObject> listCungHoangDao = new ArrayList<ZodiacObject>();
	/**
	 * names and dates are parallel arrays: index i in both describes the same sign, and the loops
	 * below read exactly twelve entries from each.
	 */
	private String[] names = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座", "水瓶座", "双鱼座" };
	private String[] dates = {"21/3 - 20/4", "21/4 - 21/5", "22/5 - 21/6", "22/6 - 22/7", "23/7 - 22/8", "23/8 - 23/9",
			"24/9 - 23/10", "24/10 - 22/11", "23/11 - 21/12", "22/12 - 20/1", "21/1 - 19/2", "20/2 - 20/3"};

	public static TongHopFragment newInstance(String from) {
		TongHopFragment fragment = new TongHopFragment();
		Bundle bundle  = new Bundle();
		bundle.putString("From", from);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	public TongHopFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// from must be set through newInstance, since the click handler, the header and onBack all
		// call from.equals on it.
		if (getArguments() != null) {
			from = getArguments().getString("From");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tonghop, container, false);
		setHasOptionsMenu(false);
		
		ImageView background = (ImageView) view.findViewById(R.id.tonghop_bg);
		BitmapWorkerTask bitmapWorkerTask = new BitmapWorkerTask(background, getActivity(), 160, 284);
		bitmapWorkerTask.execute(R.drawable.background);
		// tao control
		GridView gridViewTongHop = (GridView) view.findViewById(R.id.gridView_tong_hop);

		SharedPreferences preferences = getActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
		int set_zodiac_image = preferences.getInt("set_zodiac_image", 1);

		// Clearing first keeps the grid at twelve items if the view is created again on this same
		// instance.
		listCungHoangDao.clear();

		// The five cases differ only in the theme digit of the image key: theme 3 with i = 0
		// yields id 1 and key "cunghd_3_1". Any other value falls to default and leaves the grid
		// empty.
		switch (set_zodiac_image) {
		case 1:
			for (int i = 0; i < 12; i++) {
				listCungHoangDao.add(new ZodiacObject(i+1, names[i], dates[i],"cunghd_1_" + (i+1)));
			}
			break;
		case 2:
			for (int i = 0; i < 12; i++) {
				listCungHoangDao.add(new ZodiacObject(i+1, names[i], dates[i],"cunghd_2_" + (i+1)));
			}
			break;
		case 3:
			for (int i = 0; i < 12; i++) {
				listCungHoangDao.add(new ZodiacObject(i+1, names[i], dates[i],"cunghd_3_" + (i+1)));
			}
			break;
		case 4:
			for (int i = 0; i < 12; i++) {
				listCungHoangDao.add(new ZodiacObject(i+1, names[i], dates[i],"cunghd_4_" + (i+1)));
			}
			break;
		case 5:
			for (int i = 0; i < 12; i++) {
				listCungHoangDao.add(new ZodiacObject(i+1, names[i], dates[i],"cunghd_5_" + (i+1)));
			}
			break;
		default:
			break;
		}

		// tao adapter
		adapter = new ZodiacObjectAdapter(getActivity(), listCungHoangDao);
		gridViewTongHop.setAdapter(adapter);

		// khai bao listenner
		gridViewTongHop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In "Setting" mode taps are ignored, so the grid serves only as a theme preview.
				if (!from.equals("Setting")) {
					ZodiacObject object = (ZodiacObject) parent.getAdapter().getItem(position);
					((MainActivity)getActivity()).showAdMobFull(ZodiacObjectFragment.newInstance(object), 1);
					GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "T\u1ed5ng H\u1ee3p Screen", "Xem Th\u00f4ng Tin Cung Ho\u00e0ng \u0110\u1ea1o", "Cung: " + object.getName());
				}
			}
		});
		
		// tao control 
		TextView   menu_text = (TextView) view.findViewById(R.id.tong_hop_menu_text);
		
		if (!from.equals("Setting")) {
			menu_text.setText("星座大全");
		} else {
			// The header repeats the row name chosen in ThemeFragment, such as "主题 2".
			menu_text.setText("主题 " + set_zodiac_image);
		}
		
		ImageView menu_back = (ImageView) view.findViewById(R.id.tong_hop_menu_back);
		menu_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});

		return view;
	}

	public void onBack() {
		// A From value other than "MainMenu" or "Setting" opens no screen, though the back action
		// is still logged.
		if (from.equals("MainMenu")) {
			((MainActivity) getActivity()).showAdMobFull(new MainMenuFragment(), 2);
		} else if (from.equals("Setting")) {
			((MainActivity) getActivity()).showAdMobFull(new ThemeFragment(), 2);
		}
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "T\u1ed5ng H\u1ee3p Screen", "Press Button", "Back button");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "T\u1ed5ng H\u1ee3p Screen");
	}

}
