/*
 * Shows a single ranking entry: the tapped row's title appears in the header and the entry's
 * description HTML is rendered in a web view. The arguments also carry the parent screen's title,
 * type and position, which this screen does not display. They are kept only so that back can
 * rebuild ZodiacXepHangChildFragment through newInstance, which reloads that list for the same
 * type and position. Share sends the header text together with the description converted to plain
 * text.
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
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.ShareHelper;

public class ZodiacXepHangDetailFragment extends Fragment {
    private static final String ARG_ENTRY = "Entry";
    private static final String ARG_TITLE = "Title";
    /**
     * Holds the child screen's own title, which differs from ARG_TITLE (the entry's title shown
     * here) and is needed only for the way back.
     */
    private static final String ARG_TITLEPARENT = "TitleParent";
    private static final String ARG_TYPE = "Type";
    private static final String ARG_POS = "Pos";

    private ZodiacEntry entry;
    private String title;
    private String titleParent;
    private int type;
    private int position;

    ImageView buttonBack, buttonShare;
    TextView titleTextView;
    private WebView webview;

    public ZodiacXepHangDetailFragment() {
        // Required empty public constructor
    }

    public static ZodiacXepHangDetailFragment newInstance(ZodiacEntry entry, String title, String titleParent, int type, int pos) {
        ZodiacXepHangDetailFragment fragment = new ZodiacXepHangDetailFragment();
        Bundle args = new Bundle();
        // putParcelable requires ZodiacEntry to implement Parcelable, so the entry is written into
        // the bundle rather than held as a plain reference.
        args.putParcelable(ARG_ENTRY, entry);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_TITLEPARENT, titleParent);
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_POS, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default: entry and the titles stay null, type
        // and position stay 0.
        if (getArguments() != null) {
            entry = getArguments().getParcelable(ARG_ENTRY);
            title = getArguments().getString(ARG_TITLE);
            titleParent = getArguments().getString(ARG_TITLEPARENT);
            type = getArguments().getInt(ARG_TYPE);
            position = getArguments().getInt(ARG_POS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_zodiac_entry_detail, container, false);

        buttonBack = (ImageView) v.findViewById(R.id.zodiac_entry_detail_menu_back);
        buttonShare = (ImageView) v.findViewById(R.id.zodiac_entry_detail_menu_share);
        titleTextView = (TextView) v.findViewById(R.id.zodiac_entry_detail_menu_text);
        titleTextView.setText(title);

        webview = (WebView) v.findViewById(R.id.web_view_zodiac_entry_detail);
        webview.setScrollBarStyle(webview.SCROLLBARS_INSIDE_OVERLAY);
        final String mimeType = "text/html";
        final String encoding = "UTF-8";
        // The " %s " format only adds a space on each side of the description; the HTML is not
        // wrapped in a justified div as on the single-entry child screen.
        String html = String.format(
                " %s ",
                entry.getDecription());
        // A null base URL loads the string directly as UTF-8 HTML.
        webview.loadDataWithBaseURL(null, html, mimeType, encoding, null);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content1 = "\n\n" + titleTextView.getText().toString();
                // Html.fromHtml strips the markup, so the shared text carries the description
                // without tags.
                String content2 = "\n" + Html.fromHtml(entry.getDecription());
                ShareHelper shareHelper = new ShareHelper(getActivity(),
                        "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao", content1, content2);
                shareHelper.share();
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Chi tiết xếp hạng Screen", "Press Button", "Share button");
            }
        });

        return v;
    }

    public void onBack() {
        ((MainActivity) getActivity()).showAdMobFull(ZodiacXepHangChildFragment.newInstance(titleParent, type, position), 2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Chi tiết xếp hạng Screen", "Press Button", "Back button");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on each resume, under a screen name separate from the list screen's.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Chi tiết xếp hạng Screen");
    }

}
