/*
 * Shows one zodiac object's summary screen: name, date, image, and an HTML body that
 * MySharePreferences returns for the object's id, rendered in a WebView. newInstance passes the
 * object in the arguments under "Object", and onCreate reads it back. The share button converts
 * the same HTML to plain text and hands it to ShareHelper together with the displayed name and
 * date. Show more opens ZodiacObjectDetailFragment through MainActivity.showAdMobFull with code 3,
 * and back opens TongHopFragment with code 2, each reported through GoogleAnalytic.
 */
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
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.MySharePreferences;
import com.telvadex.hoangdao.ulti.ShareHelper;

public class ZodiacObjectFragment extends Fragment {
    /**
     * Read from the arguments in onCreate; onCreateView dereferences it directly, so the fragment
     * must be created with newInstance.
     */
    private ZodiacObject object;

    /**
     * HTML loaded in onCreateView and kept as a field so the share listener reuses the same text
     * that the WebView shows.
     */
    String input;

    /**
     * Fields because the share listener builds its message from the text these views display, not
     * from the object.
     */
    TextView name;
    TextView date;

    public ZodiacObjectFragment() {
    }

    public static ZodiacObjectFragment newInstance(ZodiacObject object) {
        ZodiacObjectFragment fragment = new ZodiacObjectFragment();
        Bundle args = new Bundle();
        args.putParcelable("Object", object);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            object = getArguments().getParcelable("Object");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zodiac_object, container,
                false);

        getZodiacInfomation();

        ImageView btBack = (ImageView) rootView.findViewById(R.id.zodiac_object_menu_back);
        ImageView btShare = (ImageView) rootView.findViewById(R.id.zodiac_object_menu_share);
        ImageView btMore = (ImageView) rootView.findViewById(R.id.zodiac_object_show_more_button);
        ImageView imgObject = (ImageView) rootView.findViewById(R.id.zodiac_object_image);

        // getIdentifier returns 0 when no drawable has the name that getImageSource returns, and
        // getDrawable then throws Resources.NotFoundException.
        int imageId = getActivity().getResources().getIdentifier(object.getImageSource(), "drawable", getActivity().getPackageName());
        imgObject.setImageDrawable(getActivity().getResources().getDrawable(imageId));


        TextView tvMenuText = (TextView) rootView.findViewById(R.id.zodiac_object_menu_text);
        name = (TextView) rootView.findViewById(R.id.zodiac_object_name);
        date = (TextView) rootView.findViewById(R.id.zodiac_object_date);
        TextView tvMore = (TextView) rootView.findViewById(R.id.zodiac_object_show_more_text);
        WebView tvContent = (WebView) rootView.findViewById(R.id.zodiac_object_content);

        tvMore.setText("了解更多");
        tvMenuText.setText("星座大全");

        name.setText(object.getName());
        date.setText(object.getDate());
        // The stored HTML is looked up by object.getId() using the application context, so the
        // lookup does not hold the activity.
        input = MySharePreferences.getZodiacBasicInfo(getActivity().getApplicationContext(), object.getId());

        tvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A null base URL, the text/html type and UTF-8 encoding render input as a standalone
        // page. String.format pads it with one space on each side, and a null input would show as
        // the text null.
        tvContent.loadDataWithBaseURL(null, String.format(" %s ", input), "text/html", "UTF-8", null);

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Html.fromHtml does not keep list items on separate lines, so a break is added
                // after each item before converting to plain text. input itself stays as loaded,
                // so each share adds the breaks once.
                String shared = input.replaceAll("</li>", "</li><br>");
                // get share item
                String Name = "\n\n" + name.getText().toString() + "\n" + date.getText().toString();
                String About = "\n" + Html.fromHtml(shared);

                ShareHelper shareHelper = new ShareHelper(getActivity(),
                        "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao",
                        Name, About);
                // The share runs before the analytics call, so the event is logged only if share
                // returns without throwing.
                shareHelper.share();
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Share button");
            }
        });


        btMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacObjectDetailFragment.newInstance(object), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Show More button");
            }
        });
        return rootView;
    }

    public void getZodiacInfomation() {
    }

    /**
     * Always returns to TongHopFragment built with "MainMenu", whichever object is shown; like the
     * detail screen's back action, it uses code 2.
     */
    public void onBack() {
        ((MainActivity) getActivity()).showAdMobFull(TongHopFragment.newInstance("MainMenu"),
                2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                "Cung Hoàng Đạo Screen",
                "Press Button",
                "Back button");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from the detail screen, so each return
        // counts as a new view of this screen.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Cung Hoàng Đạo Screen");
    }

}
