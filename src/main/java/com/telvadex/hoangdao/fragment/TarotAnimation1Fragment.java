/*
 * Shows the first tarot screen: it reads a type, a subject and a title from its arguments, fills
 * the header, an intro text and a fanned row of ten face-down cards, then wires four buttons. Next
 * opens TarotAnimation2Fragment with the same three values, while the two group buttons and back
 * open TarotFragment with 1 or 2. Each button hands the new fragment to MainActivity.showAdMobFull
 * and then sends an analytics action, and onResume reports the screen name.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

public class TarotAnimation1Fragment extends Fragment {
	private String type;
	private int subject;
	private String _title;
	
	// UI item
	TextView title;
	TextView intro;
	Button back_button;
	Button next_button;
	Button tinh_duyen_button;
	Button su_nghiep_button;
	RelativeLayout animationLayout;
	ImageView tarot_card;
	
	/**
	 * Build the fragment through this factory so that onCreate finds "Type", "Subject" and "Title"
	 * under the same keys; arguments set here are kept when the system re-creates the fragment.
	 */
	public static TarotAnimation1Fragment newInstance(String type, int subject,String title) {
		TarotAnimation1Fragment fragment = new TarotAnimation1Fragment();
		Bundle bundle  = new Bundle();
		bundle.putString("Type", type);
		bundle.putInt("Subject", subject);
		bundle.putString("Title", title);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	public TarotAnimation1Fragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the plain constructor no arguments exist and type stays null, so onBack, which
		// calls type.equals, needs the fragment to come from newInstance.
		if (getArguments() != null) {
			type = getArguments().getString("Type");
			subject = getArguments().getInt("Subject");
			_title = getArguments().getString("Title");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_tarot_animation1, container, false);
		setHasOptionsMenu(false);
		// tao control
		title = (TextView) view.findViewById(R.id.tarot_animation_1_menu_text);
		intro = (TextView) view.findViewById(R.id.tarot_animation_1_logo_text);
		title.setText(_title);
		intro.setText("欢迎和我们一起踏上神奇的塔罗牌之旅，塔罗牌拥有神奇的力量，只要你愿意相信，这种力量就会显现出来，无论你原来是否相信，从这一刻起，请跟紧塔罗牌的脚步，在充满魔力的世界里，探寻你心中想要的真！\n" +
						"在开始洗牌之前，请在心中默念你要问的问题，然后请按“下一步”开始洗牌。");
		animationLayout = (RelativeLayout) view
				.findViewById(R.id.tarot_animation_1_animation);

		// Each card is a w by w square, a quarter of the screen width; on a 1080 px wide screen w
		// is 270.
		int w = getActivity().getResources().getDisplayMetrics().widthPixels / 4;
		// The loop counts down so the card with the largest margin is added first; RelativeLayout
		// draws later children on top, so the card at margin 0 ends up uppermost.
		for (int i = 9; i >= 0; i--) {
			ImageView tarotCard = new ImageView(getActivity()
					.getApplicationContext());
			tarotCard.setImageResource(R.drawable.quanbai_2);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
			// w / 4 is integer division before the multiply: with w = 270 the step is 67, so the
			// ten cards start at 0, 67, 134 and so on up to 603.
			params.setMargins((w / 4 * i), 0, 0, 0);
			tarotCard.setLayoutParams(params);
			tarotCard.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			animationLayout.addView(tarotCard);
		}

		back_button = (Button) view.findViewById(R.id.tarot_animation_1_button_1);
		next_button = (Button) view.findViewById(R.id.tarot_animation_1_button_2);
		tinh_duyen_button = (Button) view.findViewById(R.id.tarot_animation_1_select_group_button_1);
		su_nghiep_button = (Button) view.findViewById(R.id.tarot_animation_1_select_group_button_2);

		back_button.setText("上一步");
		next_button.setText("下一步");
		tinh_duyen_button.setText("占卜爱情");
		su_nghiep_button.setText("占卜事业");

		// gan su kien
		back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});
		next_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotAnimation2Fragment.newInstance(type, subject,_title), 1);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 1 Screen", "Press button", "Next button");
			}
		});
		tinh_duyen_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(1), 2);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 1 Screen", "Press button", "T\u00ecnh duy\u00ean button");
			}
		});
		su_nghiep_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(2), 2);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 1 Screen", "Press button", "S\u1ef1 nghi\u1ec7p button");
			}
		});

		return view;
	}

	public void onBack() {
		// "Tinh_duyen" leads back to TarotFragment 1, the same target as the love button, and any
		// other type leads to 2, the same as the career button.
		if (type.equals("Tinh_duyen")) {
			((MainActivity) getActivity()).showAdMobFull(TarotFragment.newInstance(1), 2);
		} else {
			((MainActivity) getActivity()).showAdMobFull(TarotFragment.newInstance(2), 2);
		}
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 1 Screen", "Press button", "Back button");
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 1 Screen");
	}
}
