package com.telvadex.hoangdao;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.google.android.gms.analytics.Tracker;
import com.telvadex.hoangdao.fragment.MainMenuFragment;
import com.telvadex.hoangdao.fragment.TarotAnimationAllCardResultFragment;

/**
 * The one activity: every screen is a fragment in its container.
 */
public class MainActivity extends Activity {

	public static Tracker mTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
		if (savedInstanceState == null) {
			TarotAnimationAllCardResultFragment.cardLists.clear();
			showAdMobFull(new MainMenuFragment(), 0);
		}
	}

	/**
	 * Shows the fragment in the container. No ad network exists here; transition 1 opens a
	 * screen, 2 goes back and 3 fades.
	 */
	public void showAdMobFull(Fragment fragment, int transition) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (transition == 1) {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		} else if (transition == 2) {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
		} else if (transition == 3) {
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		}
		transaction.replace(R.id.main_container, fragment);
		transaction.commit();
	}
}
