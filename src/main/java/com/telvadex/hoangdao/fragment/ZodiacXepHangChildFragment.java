/*
 * Shows one ranking sub-screen chosen by a type and a position. onCreate reads those values and
 * the title from the arguments before onCreateView, which needs them for the header and for
 * getInfomation. getInfomation fills listEntries, the same list the adapter holds, and shows it as
 * a list when there are several entries or as HTML in the web view when there is one. Back returns
 * to ZodiacXepHangFragment for the same type. Tapping a row opens ZodiacXepHangDetailFragment and
 * passes along this screen's title, type and position so its back button can rebuild this screen.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntryAdapter;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.MySharePreferences;
import com.telvadex.hoangdao.ulti.ShareHelper;

import java.util.ArrayList;

public class ZodiacXepHangChildFragment extends Fragment {

    /**
     * These keys must match between newInstance and onCreate, because the values travel only
     * through the arguments bundle.
     */
    private static final String ARG_TITLE = "Title";
    private static final String ARG_TYPE = "Type";
    private static final String ARG_POS = "Pos";
    private String _title;
    private int type;
    private int position;
    ImageView buttonBack, buttonShare;
    private TextView title;

    private ListView listView;

    /**
     * The adapter keeps this instance, so it must be filled in place and never replaced, or the
     * list would stop showing updates.
     */
    private ArrayList<ZodiacEntry> listEntries = new ArrayList<>();
    private ZodiacEntryAdapter adapter;
    private WebView webView;
    private TextView textView;

    /**
     * Stays empty unless a single entry is shown, in which case it holds that entry's justified
     * HTML.
     */
    String shareContent = "";

    public ZodiacXepHangChildFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into arguments rather than fields so they are still there when the system
     * recreates the fragment through the empty constructor.
     */
    public static ZodiacXepHangChildFragment newInstance(String title, int type, int pos) {
        ZodiacXepHangChildFragment fragment = new ZodiacXepHangChildFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_POS, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, _title stays null and type and position stay 0.
        if (getArguments() != null) {
            _title = getArguments().getString(ARG_TITLE);
            type = getArguments().getInt(ARG_TYPE);
            position = getArguments().getInt(ARG_POS);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_zodiac_xep_hang, container, false);
        buttonBack = (ImageView) v.findViewById(R.id.zodiac_xep_hang_menu_back);
        buttonShare = (ImageView) v.findViewById(R.id.zodiac_xep_hang_menu_share);
        title = (TextView) v.findViewById(R.id.zodiac_xep_hang_menu_text);
        title.setText(_title);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content1 = "\n\n" + title.getText().toString();
                // shareContent is set only in the single-entry branch of getInfomation, so in list
                // mode it stays empty and only the title is shared.
                String content2 = "\n" + Html.fromHtml(shareContent);
                ShareHelper shareHelper = new ShareHelper(getActivity(),
                        "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao", content1, content2);
                shareHelper.share();
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xếp Hạng Screen", "Press Button", "Share button");
            }
        });

        // The adapter is created over listEntries before getInfomation fills it, so
        // notifyDataSetChanged is enough to show the rows.
        listView = (ListView) v.findViewById(R.id.list_zodiac_xep_hang);
        adapter = new ZodiacEntryAdapter(getActivity(), listEntries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListViewListenner());

        textView = (TextView) v.findViewById(R.id.zodiac_xep_hang_textview);
        webView = (WebView) v.findViewById(R.id.zodiac_xep_hang_webview);

        // This call must come after listView, adapter, textView and webView are assigned, because
        // it uses all four.
        getInfomation();

        LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.zodiac_xep_hang_group_button);
        // The button group in this layout is always hidden on this screen.
        linearLayout.setVisibility(View.GONE);

        return v;
    }

    /**
     * Only type is passed back, so the parent screen does not learn which position was open.
     */
    public void onBack() {
        ((MainActivity) getActivity()).showAdMobFull(ZodiacXepHangFragment.newInstance(type), 2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xếp Hạng Screen", "Press Button", "Back button");
    }

    // Several entries are shown as a list, a single entry as HTML in the web view
    public void getInfomation(){
        MySharePreferences.getZodiacXepHangChild(getActivity(), listEntries, type, position);
        // For example, three entries give list mode, while one entry hides the list and shows its
        // description in the web view.
        if (listEntries.size() > 1) {
            adapter.notifyDataSetChanged();
            textView.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);

            webView.setScrollBarStyle(webView.SCROLLBARS_INSIDE_OVERLAY);
            listView.setVisibility(View.VISIBLE);
        } else {
            webView.setScrollBarStyle(webView.SCROLLBARS_INSIDE_OVERLAY);
            final String mimeType = "text/html";
            final String encoding = "UTF-8";
            // The " %s " format only pads the wrapped description with a space on each side.
            String html = String.format(
                    " %s ",
                    "<div align = \"justify\">"
                            + listEntries.get(0).getDecription()
                            + "</div>");
            // A null base URL and UTF-8 encoding let the description's HTML render without a page
            // address.
            webView.loadDataWithBaseURL(null, html, mimeType, encoding, null);
            textView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

            // This keeps the same HTML without padding; the share button turns it into plain text
            // with Html.fromHtml.
            shareContent = "<div align = \"justify\">"
                    + listEntries.get(0).getDecription()
                    + "</div>";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is reported on every resume, including a return from the detail screen.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Xếp Hạng Screen");
    }

    // ===================== Listener creator
    class ListViewListenner implements AbsListView.OnScrollListener,
            AdapterView.OnItemClickListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            // The row is read back from the adapter, so it is the same ZodiacEntry object from
            // listEntries.
            ZodiacEntry entry = (ZodiacEntry) parent.getAdapter().getItem(position);
            ((MainActivity) getActivity()).showAdMobFull(ZodiacXepHangDetailFragment.newInstance(entry, entry.getTitle(), _title, type, ZodiacXepHangChildFragment.this.position), 1);
            GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xếp Hạng Screen", "Xem thông tin bài viết", "Bài viết: " + entry.getTitle());
        }

    }

}
