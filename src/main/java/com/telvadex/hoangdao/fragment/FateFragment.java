/*
 * Builds the sign grid screen. onCreateView loads the background off the main thread and reads the
 * stored image theme. It then fills twelve ZodiacObjects from the parallel names and dates arrays
 * and hands them to a ZodiacObjectAdapter. A grid tap passes the tapped object to
 * ZodiacFateFragment through MainActivity, and the header back arrow returns to MainMenuFragment.
 * Each tap and each resume sends an event or screen view through the shared MainActivity tracker.
 */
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
import com.telvadex.hoangdao.ulti.Constant;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

/**
 * Grid of the twelve signs for the horoscope. A tap opens that sign's ZodiacFateFragment.
 * It shows the same grid layout as TongHopFragment.
 */
public class FateFragment extends Fragment {
	/**
	 * Rebuilt on each onCreateView and cleared first, so a recreated view does not append a second
	 * set of twelve.
	 */
	private ArrayList<ZodiacObject> listCungHoangDao = new ArrayList<ZodiacObject>();
	/**
	 * Zodiac order, Aries first. Index i becomes sign id i + 1 and image suffix i + 1.
	 * ZodiacFateFragment maps these names to the English sign names it asks the server for.
	 */
	private String[] names = {Constant.CUNG_BACH_DUONG, Constant.CUNG_KIM_NGUU, Constant.CUNG_SONG_TU,
			Constant.CUNG_CU_GIAI, Constant.CUNG_SU_TU, Constant.CUNG_XU_NU, Constant.CUNG_THIEN_BINH,
			Constant.CUNG_BO_CAP, Constant.CUNG_XA_THU, Constant.CUNG_MA_KET, Constant.CUNG_THUY_BINH,
			Constant.CUNG_SONG_NGU};
	/**
	 * Same order as names: entry i is the date text shown under sign i.
	 */
	private String[] dates = {Constant.DATE_BACH_DUONG, Constant.DATE_KIM_NGUU, Constant.DATE_SONG_TU,
			Constant.DATE_CU_GIAI, Constant.DATE_SU_TU, Constant.DATE_XU_NU, Constant.DATE_THIEN_BINH,
			Constant.DATE_BO_CAP, Constant.DATE_XA_THU, Constant.DATE_MA_KET, Constant.DATE_THUY_BINH,
			Constant.DATE_SONG_NGU};

	public FateFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_tonghop, container, false);

		ImageView background = (ImageView) view.findViewById(R.id.tonghop_bg);
		// 160 by 284 is the size the decoder samples down toward, not the size the view is drawn
		// at.
		BitmapWorkerTask bitmapWorkerTask = new BitmapWorkerTask(background, getActivity(), 160, 284);
		bitmapWorkerTask.execute(R.drawable.background);

		GridView gridView = (GridView) view.findViewById(R.id.gridView_tong_hop);

		SharedPreferences preferences = getActivity().getSharedPreferences(Constant.PREFS_NAME, Context.MODE_PRIVATE);
		// The stored number picks the image set, 1 when nothing is stored. With theme 2, the fifth
		// sign's drawable is cunghd_2_5.
		int theme = preferences.getInt("set_zodiac_image", 1);

		listCungHoangDao.clear();
		// Twelve is fixed because names and dates each hold exactly twelve entries, indexed by i.
		for (int i = 0; i < 12; i++) {
			listCungHoangDao.add(new ZodiacObject(i + 1, names[i], dates[i], "cunghd_" + theme + "_" + (i + 1)));
		}

		ZodiacObjectAdapter adapter = new ZodiacObjectAdapter(getActivity(), listCungHoangDao);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taken from the adapter, which holds the same objects as listCungHoangDao.
				ZodiacObject object = (ZodiacObject) parent.getAdapter().getItem(position);
				((MainActivity) getActivity()).showAdMobFull(ZodiacFateFragment.newInstance(object), 1);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "V\u1eadn M\u1ec7nh Screen", "Xem V\u1eadn M\u1ec7nh", "Cung: " + object.getName());
			}
		});

		TextView menuText = (TextView) view.findViewById(R.id.tong_hop_menu_text);
		menuText.setText("星座运势");

		ImageView menuBack = (ImageView) view.findViewById(R.id.tong_hop_menu_back);
		menuBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});

		return view;
	}

	/**
	 * Transition 2 plays the close animation while a new MainMenuFragment replaces this screen.
	 */
	public void onBack() {
		((MainActivity) getActivity()).showAdMobFull(new MainMenuFragment(), 2);
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "V\u1eadn M\u1ec7nh Screen", "Press Button", "Back button");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Sent on every resume, so each return to this screen is logged again.
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "V\u1eadn M\u1ec7nh Screen");
	}
}
