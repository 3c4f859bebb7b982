/*
 * Shows the articles for one zodiac sign in one section, where the section is picked by text found
 * in the title. newInstance stores the sign and the title as arguments, and onCreate reads them
 * back. onCreateView fills listEntries through MySharePreferences before it attaches the adapter,
 * so the rows are in place when the list is first drawn. With exactly one entry, the fragment
 * opens that entry's detail at once; otherwise tapping a row opens it. Back returns to the sign's
 * detail screen, and taps and screen views are reported through GoogleAnalytic.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntry;
import com.telvadex.hoangdao.object.zodiac_entry.ZodiacEntryAdapter;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.MySharePreferences;

import java.util.ArrayList;

public class ZodiacEntryFragment extends Fragment {
    /**
     * The sign whose entries are listed; its id is the key passed to every MySharePreferences
     * lookup.
     */
    private ZodiacObject object;
    /**
     * Section title, shown in the header and matched by substring in getZodiacEntryInfomation to
     * pick the data source.
     */
    private String title;

    private ListView listView;
    private ZodiacEntryAdapter adapter;
    /**
     * Created with the fragment and shared with the adapter, so rows added by the
     * MySharePreferences calls are the rows the list shows.
     */
    private ArrayList<ZodiacEntry> listEntries = new ArrayList<>();


    /**
     * The keys "Object" and "Title" must match the ones read in onCreate.
     */
    public static ZodiacEntryFragment newInstance(ZodiacObject object, String title) {
        ZodiacEntryFragment fragment = new ZodiacEntryFragment();
        Bundle args = new Bundle();
        args.putParcelable("Object", object);
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public ZodiacEntryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            object = getArguments().getParcelable("Object");
            title = getArguments().getString("Title");
        }
    }

    /**
     * getZodiacEntryInfomation runs before the header text is set, so title must already hold a
     * value from the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_zodiac_entry, container, false);

        getZodiacEntryInfomation();

        ImageView backButton = (ImageView) v.findViewById(R.id.zodiac_entry_menu_back);
        TextView textView = (TextView) v.findViewById(R.id.zodiac_entry_menu_text);

        textView.setText(title);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        listView = (ListView) v.findViewById(R.id.list_zodiac_entry);
        // The adapter gets the same list instance the loaders filled, so it needs no copy.
        adapter = new ZodiacEntryAdapter(getActivity(), listEntries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListViewListenner());

        return v;
    }

    /**
     * Rebuilds the sign's detail screen from the stored object rather than popping a back stack.
     */
    public void onBack() {
        // Backto Zodiac Content
        ((MainActivity) getActivity()).showAdMobFull(ZodiacObjectDetailFragment.newInstance(object), 2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bài Viết Screen", "Press Button", "Back button");
    }

    /**
     * The if/else chain checks the title in a fixed order, and only the first substring found
     * loads data; a title that contains none of them leaves the list as it was.
     */
    public void getZodiacEntryInfomation() {
        if (title.contains("探索")) {
            MySharePreferences.getZodiacKnowledge(getActivity(), listEntries, object.getId());
        } else if (title.contains("个性")) {
            MySharePreferences.getZodiacPersonality(getActivity(), listEntries, object.getId());
        } else if (title.contains("男生")) {
            MySharePreferences.getZodiacBoy(getActivity(), listEntries, object.getId());
        } else if (title.contains("女生")) {
            MySharePreferences.getZodiacGirl(getActivity(), listEntries, object.getId());
        } else if (title.contains("爱情")) {
            MySharePreferences.getZodiacLove(getActivity(), listEntries, object.getId());
        } else if (title.contains("优缺点")) {
            MySharePreferences.getZodiacAdvantageAndDisadvantage(getActivity(), listEntries, object.getId());
        }

        // A single entry opens its detail at once, with the section title passed as both the entry
        // title and the section title; zero or several entries leave the list on screen.
        if ( listEntries.size() == 1) {
            ZodiacEntry entry = listEntries.get(0);
            ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryDetailFragment.newInstance(entry, object, title, title, listEntries.size()), 1);
        }
    }

    /**
     * Only item clicks do anything; both scroll callbacks are empty.
     */
    class ListViewListenner implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The row comes from the adapter at the tapped position, and the entry's own title
            // goes to the detail screen alongside the section title and the entry count.
            ZodiacEntry entry = (ZodiacEntry) parent.getAdapter().getItem(position);
            ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryDetailFragment.newInstance(entry, object, entry.getTitle(), title, listEntries.size()), 1);
            GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bài Viết Screen", "Xem Thông Tin Bài Viết", "Bài Viết: " + entry.getTitle());
        }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {}

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
    }

    /**
     * Reports the screen view each time the fragment comes back to the foreground, not only when
     * it is first created.
     */
    @Override
    public void onResume() {
        super.onResume();

        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Bài viết Screen");
    }
}
