package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.ShareHelper;

public class ZodiacEntryDetailFragment extends Fragment {
	private WebView webview;
	private ZodiacEntry entry;
	private String title;
	private String from;
	private ZodiacObject object;
	private int number;

	TextView titleTextView;
	
	public static ZodiacEntryDetailFragment newInstance(ZodiacEntry entry, ZodiacObject object, String title, String from, int number) {
		ZodiacEntryDetailFragment fragment = new ZodiacEntryDetailFragment();
		Bundle bundle = new Bundle();
		// putParcelable requires ZodiacEntry and ZodiacObject to implement Parcelable; onCreate
		// reads them back under the same keys.
		bundle.putParcelable("Entry", entry);
		bundle.putParcelable("Object", object);
		bundle.putString("Title", title);
		bundle.putString("From", from);
		bundle.putInt("Number", number);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	public ZodiacEntryDetailFragment() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// entry must arrive through newInstance, because onCreateView reads its description with
		// no null check.
		if (getArguments() != null) {
			entry = getArguments().getParcelable("Entry");
			object = getArguments().getParcelable("Object");
			title = getArguments().getString("Title");
			from = getArguments().getString("From");
			number = getArguments().getInt("Number");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view= inflater.inflate(R.layout.fragment_zodiac_entry_detail, container, false);
		
		ImageView back =  (ImageView) view.findViewById(R.id.zodiac_entry_detail_menu_back);
		ImageView share = (ImageView) view.findViewById(R.id.zodiac_entry_detail_menu_share);
		titleTextView =  (TextView) view.findViewById(R.id.zodiac_entry_detail_menu_text);
		titleTextView.setText(title);
		
		webview = (WebView) view.findViewById(R.id.web_view_zodiac_entry_detail);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// The description is loaded as HTML in UTF-8, padded with a space on each side; with a
		// null base URL, relative references in the HTML have nothing to resolve against.
		webview.loadDataWithBaseURL(null, String.format(" %s ", entry.getDecription()), "text/html", "UTF-8", null);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBack();
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String messageHead = "\n\n" + title.toString();
				// Html.fromHtml turns the markup into styled text, and concatenating it with a
				// String keeps only the plain characters, so the shared message contains no tags.
				String messageBody = "\n" + Html.fromHtml(entry.getDecription());
				String link        = "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao";
				
				ShareHelper share = new ShareHelper(getActivity(), link, messageHead, messageBody);
				share.share();
				GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Th\u00f4ng tin b\u00e0i vi\u1ebft chi ti\u1ebft Screen", "Press Button", "Share button");
			}
		});
		
		return view;
	}
	
	public void onBack() {
		// A number of 2 or more returns to the entry list for the object, while 1 or less returns
		// to the object's detail screen.
		if (number > 1) {
			((MainActivity)getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, from), 2);
		} else {
			((MainActivity)getActivity()).showAdMobFull(ZodiacObjectDetailFragment.newInstance(object), 2);
		}
		GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Th\u00f4ng tin b\u00e0i vi\u1ebft chi ti\u1ebft Screen", "Press Button", "Back button");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Th\u00f4ng tin b\u00e0i vi\u1ebft chi ti\u1ebft Screen");
	}	
}
