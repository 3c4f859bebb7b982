/*
 * Shows one of four zodiac ranking categories on one screen. The first is fixed HTML in a WebView;
 * the other three are lists that MySharePreferences fills into a shared list shown through the
 * adapter. The category number arrives in the fragment arguments, picks the first loader in
 * onCreateView, and is updated later by the buttons. It is passed on when a list item opens
 * ZodiacXepHangChildFragment. Back, share and item clicks each send an event through
 * GoogleAnalytic.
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
import android.widget.Button;
import android.widget.ImageView;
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

public class ZodiacXepHangFragment extends Fragment {
    /**
     * Current category, 1 to 4. It starts at 0 when no arguments are set, and is read when a list
     * item is clicked.
     */
    private int type;
    private ListView listView;
    private TextView textView, title;
    ImageView buttonShare, buttonBack;

    /**
     * One list backs the adapter for all three list categories, so each list loader refills this
     * same instance rather than replacing it.
     */
    private ArrayList<ZodiacEntry> listEntries = new ArrayList<ZodiacEntry>();

    private ZodiacEntryAdapter adapter;
    private WebView webView;
    /**
     * HTML text turned into plain text when sharing. It stays empty until the static HTML category
     * has been loaded at least once.
     */
    String shareContent = "";
    private Button button1, button2, button3, button4, button1a, button2a, button3a, button4a;

    /**
     * Stores the position under the "Type" key, which onCreate reads back. Positions 1 to 4 select
     * a category; any other value makes onCreateView run no loader.
     */
    public static ZodiacXepHangFragment newInstance(int position) {
        ZodiacXepHangFragment fragment = new ZodiacXepHangFragment();
        Bundle args = new Bundle();
        args.putInt("Type", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, type keeps its default 0.
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        // Every view and the adapter must be bound before the loader at the type switch runs,
        // because each loader touches the buttons, title, WebView, text view, list and adapter.
        View view = inflater.inflate(R.layout.fragment_zodiac_xep_hang, container, false);
        buttonBack = (ImageView) view.findViewById(R.id.zodiac_xep_hang_menu_back);
        buttonShare = (ImageView) view.findViewById(R.id.zodiac_xep_hang_menu_share);
        title = (TextView) view.findViewById(R.id.zodiac_xep_hang_menu_text);
        title.setText("十二星座之最");

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two newlines go in front of the current title. That title may contain a line
                // break if one of the first-row buttons set it.
                String subject = "\n\n" + title.getText().toString();
                // Html.fromHtml drops the tags, and string concatenation turns the result into
                // plain text. An empty shareContent yields just "\n".
                String text = "\n" + Html.fromHtml(shareContent);
                String address = "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao";
                ShareHelper shareHelper = new ShareHelper(getActivity(), address, subject, text);
                shareHelper.share();
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Share button");
            }
        });

        listView = (ListView) view.findViewById(R.id.list_zodiac_xep_hang);
        // The adapter keeps a reference to listEntries, so later loaders only refill the list and
        // call notifyDataSetChanged.
        adapter = new ZodiacEntryAdapter(getActivity(), listEntries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListViewListenner());

        textView = (TextView) view.findViewById(R.id.zodiac_xep_hang_textview);
        webView = (WebView) view.findViewById(R.id.zodiac_xep_hang_webview);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        button1 = (Button) view.findViewById(R.id.zodiac_xep_hang_button_1);
        button2 = (Button) view.findViewById(R.id.zodiac_xep_hang_button_2);
        button3 = (Button) view.findViewById(R.id.zodiac_xep_hang_button_3);
        button4 = (Button) view.findViewById(R.id.zodiac_xep_hang_button_4);

        button1a = (Button) view.findViewById(R.id.zodiac_xep_hang_button_1_a);
        button2a = (Button) view.findViewById(R.id.zodiac_xep_hang_button_2_a);
        button3a = (Button) view.findViewById(R.id.zodiac_xep_hang_button_3_a);
        button4a = (Button) view.findViewById(R.id.zodiac_xep_hang_button_4_a);

        button1.setText("十二星座之最");
        button2.setText("星座爱情排行榜");
        button3.setText("星座个性排行榜");
        button4.setText("星座特色排行榜");

        button1a.setText("十二星座之最");
        button2a.setText("星座爱情排行榜");
        button3a.setText("星座个性排行榜");
        button4a.setText("星座特色排行榜");

        // Runs the loader that matches the argument, which sets the button rows, the title and
        // which content view is visible. For type 0 or any value above 4, nothing runs and the
        // views keep their layout state.
        if (type == 1) {
            getZodiacXepHang12ChomSao();
        } else if (type == 2) {
            getZodiacXepHangTinhYeu();
        } else if (type == 3) {
            getZodiacXepHangCaTinh();
        } else if (type == 4) {
            getZodiacXepHangDacSac();
        }

        // The first-row buttons only set type and the title, here with a line break for categories
        // 2 to 4. They do not reload content or change visibility.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                title.setText("十二星座之最");
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng 12 Chòm Sao button");
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                title.setText("星座爱情\n排行榜");
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Tình Yêu button");
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                title.setText("星座个性\n排行榜");
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Cá Tính button");
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                title.setText("星座特色\n排行榜");
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Đặc Sắc button");
            }
        });

        // The second-row buttons load the category first and then record its number. A later item
        // click therefore passes the category that is now shown.
        button1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getZodiacXepHang12ChomSao();
                type = 1;
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng 12 Chòm Sao button");
            }
        });

        button2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getZodiacXepHangTinhYeu();
                type = 2;
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Tình Yêu button");
            }
        });

        button3a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getZodiacXepHangCaTinh();
                type = 3;
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Cá Tính button");
            }
        });

        button4a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getZodiacXepHangDacSac();
                type = 4;
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Bảng Xếp Hạng Đặc Sắc button");
            }
        });

        return view;
    }

    /**
     * Replaces this screen with a new MainMenuFragment through the activity's ad-showing
     * transition, using mode 2 (item clicks use 1). Assumes the host activity is a MainActivity.
     */
    public void onBack() {
        MainActivity activity = (MainActivity) getActivity();
        activity.showAdMobFull(new MainMenuFragment(), 2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Press Button","Back button");
    }


    /**
     * Static HTML category. It shows the WebView and hides the list. It is the only loader that
     * sets shareContent, so after switching to a list category, sharing reuses whatever was set
     * last, and a screen that opens as a list shares only its title.
     */
    public void getZodiacXepHang12ChomSao() {
        // Each loader shows only its own first-row button and hides only its own second-row
        // button. One current-category button and three switch buttons stay visible.
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);

        button1a.setVisibility(View.GONE);
        button2a.setVisibility(View.VISIBLE);
        button3a.setVisibility(View.VISIBLE);
        button4a.setVisibility(View.VISIBLE);

        title.setText("十二星座之最");

        String sachContent = "<div align = \"justify\"><h3>十二星座之最排行榜为十二星座的性格、爱情以及趣味等各方面排名。</h3><br/>白羊座最积极、最大胆、最好辩、好奇心最强<br/>金牛座最有耐心、最爱钱、最固执、最勤奋<br/>双子座反应最快、最易紧张、最八卦<br/>巨蟹座最爱家、最体贴、不会计较<br/>狮子座最暴躁、最怕寂寞、最重自尊<br/>处女座追求完美、最纯洁、最不肯吃亏<br/>天秤座最会逗人开心、最客观、最公正<br/>天蝎座最认真、不易上当、最讲义气<br/>射手座最喜欢自由、最有肚量、最快乐<br/>摩羯座最有上进心、最值得信赖、最不浪漫<br/>水瓶座最重视朋友、最敢与众不同、最贪睡<br/>双鱼座最温柔、直觉最准、最爱撒娇</div>";
        // The base URL and history URL are null, and the HTML is padded with a space on each side
        // before it is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, String.format(" %s ", sachContent), "text/html", "UTF-8", null);
        textView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
        shareContent = sachContent;
        listView.setVisibility(View.GONE);
    }

    public void getZodiacXepHangTinhYeu() {
        button2.setVisibility(View.VISIBLE);
        button1.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);

        button2a.setVisibility(View.GONE);
        button1a.setVisibility(View.VISIBLE);
        button3a.setVisibility(View.VISIBLE);
        button4a.setVisibility(View.VISIBLE);

        title.setText("星座爱情排行榜");

        // Fills the shared listEntries for this category. Only after that does
        // notifyDataSetChanged make the list show the new entries.
        MySharePreferences.getZodiacXepHangTinhYeu(getActivity(), listEntries);
        adapter.notifyDataSetChanged();
        textView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void getZodiacXepHangCaTinh() {
        button3.setVisibility(View.VISIBLE);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);

        button3a.setVisibility(View.GONE);
        button1a.setVisibility(View.VISIBLE);
        button2a.setVisibility(View.VISIBLE);
        button4a.setVisibility(View.VISIBLE);

        title.setText("星座个性排行榜");

        MySharePreferences.getZodiacXepHangCaTinh(getActivity(), listEntries);
        adapter.notifyDataSetChanged();
        textView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    public void getZodiacXepHangDacSac() {
        button4.setVisibility(View.VISIBLE);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);

        button4a.setVisibility(View.GONE);
        button1a.setVisibility(View.VISIBLE);
        button2a.setVisibility(View.VISIBLE);
        button3a.setVisibility(View.VISIBLE);

        title.setText("星座特色排行榜");

        MySharePreferences.getZodiacXepHangDacSac(getActivity(), listEntries);
        adapter.notifyDataSetChanged();
        textView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Registered only as the list's item click listener. Its scroll callbacks are empty.
     */
    class ListViewListenner implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
        @Override
        public void onItemClick(AdapterView<?> adapter, View v, int position, long arg3) {
            // Reads the entry through the clicked AdapterView's own adapter at the clicked
            // position. The parameter named adapter hides the field of the same name.
            ZodiacEntry entry = (ZodiacEntry) adapter.getAdapter().getItem(position);
            MainActivity activity = (MainActivity) getActivity();
            // The child fragment gets the entry title, the current type and the row position, so
            // it depends on type matching what the list shows.
            activity.showAdMobFull(ZodiacXepHangChildFragment.newInstance(entry.getTitle(), type, position), 1);
            GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Xếp Hạng Screen","Xem thông tin bài viết","Bài viết: " + entry.getTitle());
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen name on every resume, including when the user returns from a child
        // screen or another app.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker,"Xếp Hạng Screen");
    }
}
