/*
 * Second step of the tarot flow: it draws ten card backs in two piles, and its buttons move
 * forward, back, or to another spread group. Type, subject and title arrive through newInstance
 * arguments and are read in onCreate. They are then handed on unchanged to TarotAnimation3Fragment
 * or back to TarotAnimation1Fragment. questionCount turns type and subject into the number of
 * cards the next step draws.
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
import com.telvadex.hoangdao.ulti.Constant;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

/**
 * Shuffle and cut step of the tarot flow, between TarotAnimation1Fragment and
 * TarotAnimation3Fragment. Type, subject and title arrive as arguments, as in
 * TarotAnimation1Fragment.
 */
public class TarotAnimation2Fragment extends Fragment {
	/**
	 * Filled from the arguments in onCreate. The arguments bundle is kept with the fragment, so
	 * the values come back after recreation.
	 */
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

	public static TarotAnimation2Fragment newInstance(String type, int subject, String title) {
		TarotAnimation2Fragment fragment = new TarotAnimation2Fragment();
		Bundle bundle  = new Bundle();
		bundle.putString("Type", type);
		bundle.putInt("Subject", subject);
		bundle.putString("Title", title);
		fragment.setArguments(bundle);
		return fragment;
	}

	public TarotAnimation2Fragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			type = getArguments().getString("Type");
			subject = getArguments().getInt("Subject");
			_title = getArguments().getString("Title");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Reuses the first step's layout, which is why every view id here carries the
		// tarot_animation_1 prefix.
		View view = inflater.inflate(R.layout.fragment_tarot_animation1, container, false);
		setHasOptionsMenu(false);
		title = (TextView) view.findViewById(R.id.tarot_animation_1_menu_text);
		intro = (TextView) view.findViewById(R.id.tarot_animation_1_logo_text);
		title.setText(_title);
		intro.setText(Constant.INTRO_3);
		animationLayout = (RelativeLayout) view
				.findViewById(R.id.tarot_animation_1_animation);

		// The same ten card backs as TarotAnimation1Fragment, cut into two piles of five: the
		// left pile starts at 0 and the right pile at 2 * w, so its last card ends at 4 * w, the
		// screen width.
		int w = getActivity().getResources().getDisplayMetrics().widthPixels / 4;
		// Cards are added from 9 down to 0, so card 0 is added last and drawn on top of its pile.
		// With a width of 1080, w is 270: cards 0..4 sit at 0, 67, 134, 201, 268 and cards 5..9 at
		// 540, 607, 674, 741, 808.
		for (int i = 9; i >= 0; i--) {
			ImageView tarotCard = new ImageView(getActivity()
					.getApplicationContext());
			tarotCard.setImageResource(R.drawable.quanbai_2);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
			// w / 4 is rounded down before it is multiplied, so the same rounding repeats for
			// every card in a pile.
			int left = i < 5 ? w / 4 * i : 2 * w + w / 4 * (i - 5);
			params.setMargins(left, 0, 0, 0);
			tarotCard.setLayoutParams(params);
			tarotCard.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			animationLayout.addView(tarotCard);
		}

		back_button = (Button) view.findViewById(R.id.tarot_animation_1_button_1);
		next_button = (Button) view.findViewById(R.id.tarot_animation_1_button_2);
		tinh_duyen_button = (Button) view.findViewById(R.id.tarot_animation_1_select_group_button_1);
		su_nghiep_button = (Button) view.findViewById(R.id.tarot_animation_1_select_group_button_2);

		back_button.setText(Constant.BACK);
		next_button.setText(Constant.NEXT);
		tinh_duyen_button.setText(Constant.BOI_TINH_DUYEN);
		su_nghiep_button.setText(Constant.BOI_SU_NGHIEP);

		back_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});
		// Forward passes the card count for this spread first, then the same type, subject and
		// title.
		next_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotAnimation3Fragment.newInstance(questionCount(type, subject), type, subject, _title), 1);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 2 Screen", "Press button", "Next button");
			}
		});
		// The two group buttons leave the flow and open TarotFragment on group 1 or group 2, with
		// the close transition.
		tinh_duyen_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(1), 2);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 2 Screen", "Press button", "T\u00ecnh duy\u00ean button");
			}
		});
		su_nghiep_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(2), 2);
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 2 Screen", "Press button", "S\u1ef1 nghi\u1ec7p button");
			}
		});

		return view;
	}

	/**
	 * Number of cards each spread draws: one per question of the spread, love spreads 1..13 and
	 * career spreads 1..9.
	 */
	private static final int[] LOVE_TOTALS = {5, 5, 4, 9, 6, 10, 10, 4, 5, 5, 9, 5, 10};
	/**
	 * Example: subject 4 with type "Tinh_duyen" gives LOVE_TOTALS[3] = 9, while the same subject
	 * with any other type gives CAREER_TOTALS[3] = 10.
	 */
	private static final int[] CAREER_TOTALS = {1, 3, 11, 10, 4, 3, 5, 9, 10};

	/**
	 * "Tinh_duyen" reads the love spreads and any other type the career ones, the same rule as
	 * TarotAnimationAllCardResultFragment.
	 */
	static int questionCount(String type, int subject) {
		// subject is 1-based, hence subject - 1. A null type matches nothing and reads the career
		// array. A subject of 0, or one past the chosen array's length, throws
		// ArrayIndexOutOfBoundsException.
		return ("Tinh_duyen".equals(type) ? LOVE_TOTALS : CAREER_TOTALS)[subject - 1];
	}

	/**
	 * Rebuilds the first step from the same three values, so the user returns to the same spread.
	 */
	public void onBack() {
		((MainActivity) getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance(type, subject, _title), 2);
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 2 Screen", "Press button", "Back button");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs the screen name on each resume.
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "B\u00f3i b\u00e0i Tarot animation 2 Screen");
	}
}
