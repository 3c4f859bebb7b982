/*
 * Shows a tarot menu with two categories of spreads, each split into pages of buttons, and opens a
 * TarotAnimation1Fragment for the spread the user taps. newInstance stores the category in the
 * arguments, onCreate copies it into type, and onCreateView binds every view, sets the labels in
 * code, wires the listeners and calls init to show that category's first page. The fields type and
 * index are shared by all listeners: the category toggle buttons reset both, and the expand and up
 * arrows move index within 1..3 for type 1 or 1..2 otherwise. Each action also sends a
 * GoogleAnalytic event through MainActivity.mTracker, and every handler casts the host to
 * MainActivity.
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

public class TarotFragment extends Fragment  {

    /**
     * Selects which category is shown. Only the value 1 is tested anywhere, so 2, 0 (no arguments)
     * or any other value all lead to the su_nghiep layout.
     */
    private int type; //type 1: tinh duyen; type 2:su nghiep
    TextView title,intro;
    ImageView buttonBack;
    /**
     * The two category containers, plus the pages inside them: three pages for tinh_duyen and two
     * for su_nghiep. Only the page matching index is VISIBLE.
     */
    RelativeLayout tinh_duyen_layout,su_nghiep_layout
            ,tinh_duyen_group_1,tinh_duyen_group_2,tinh_duyen_group_3,su_nghiep_group_1,su_nghiep_group_2;
    /**
     * Each category has two toggle buttons carrying the same label, and init and the toggle
     * listeners show only one of each pair. The subject buttons open individual spreads.
     */
    Button tinh_duyen_button,su_nghiep_button,tinh_duyen_button_2,su_nghiep_button_2,
            tinh_duyen_subject_1,tinh_duyen_subject_2,tinh_duyen_subject_3,tinh_duyen_subject_4,
            tinh_duyen_subject_5,tinh_duyen_subject_6,tinh_duyen_subject_7,tinh_duyen_subject_8,
            tinh_duyen_subject_9,tinh_duyen_subject_10,tinh_duyen_subject_11,tinh_duyen_subject_12,tinh_duyen_subject_13,
            su_nghiep_subject_1,su_nghiep_subject_2,su_nghiep_subject_3,su_nghiep_subject_4,
            su_nghiep_subject_5,su_nghiep_subject_6,su_nghiep_subject_7,su_nghiep_subject_8,su_nghiep_subject_9;
    /**
     * Current page within the active category, counted from 1. It is kept between 1 and 3 for type
     * 1 and between 1 and 2 otherwise, and is reset to 1 whenever the category changes.
     */
    private int index;
    /**
     * Arrow buttons that step index down and up. Their visibility is switched so that up is hidden
     * on page 1 and expand is hidden on the last page.
     */
    Button up_button,expand_button;



    /**
     * Puts the category under the key "Type" in the argument Bundle, which the framework keeps
     * across fragment recreation. onCreate must read the same key.
     */
    public static TarotFragment newInstance(int type) {
        TarotFragment fragment = new TarotFragment();
        Bundle args = new Bundle();
        args.putInt("Type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type stays at its default 0, and the fragment then opens on the
        // su_nghiep category.
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_tarot_main, container, false);
        // The fragment adds no items to the options menu.
        setHasOptionsMenu(false);
        title = (TextView)view.findViewById(R.id.taror_main_menu_text);
        intro = (TextView)view.findViewById(R.id.tarot_main_logo_text);


        // The title and intro text are set in code, so they replace whatever text the layout
        // defines for these views.
        title.setText("塔罗牌占卜");
        intro.setText("神秘的塔罗牌终于和网友们见面了，我们精心挑选了18个爱情和事业牌阵供网友们选择占卜，全新的牌面，全新的体验，千万不要错过哦！如果您对您的爱情和事业深感迷茫，徘徊游离的话，请赶快加入我们塔罗牌占卜体验之旅吧！");
        // Every lookup assumes R.layout.fragment_tarot_main contains the id. A missing id leaves
        // the field null, and the later setText or setVisibility call on it throws.
        tinh_duyen_layout = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_tinh_duyen);
        su_nghiep_layout = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_su_nghiep);
        tinh_duyen_group_1 = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_tinh_duyen_1);
        tinh_duyen_group_2 = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_tinh_duyen_2);
        tinh_duyen_group_3 = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_tinh_duyen_3);
        su_nghiep_group_1 = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_su_nghiep_1);
        su_nghiep_group_2 = (RelativeLayout)view.findViewById(R.id.tarot_main_button_group_su_nghiep_2);

        // The plain buttons and the ones with the "a" suffix form the two toggle pairs. Both
        // buttons in a pair get the same label below, so swapping which one is visible does not
        // change the visible text.
        tinh_duyen_button = (Button)view.findViewById(R.id.tarot_main_button_1);
        su_nghiep_button = (Button)view.findViewById(R.id.tarot_main_button_2);

        tinh_duyen_button_2 = (Button)view.findViewById(R.id.tarot_main_button_1a);
        su_nghiep_button_2 = (Button)view.findViewById(R.id.tarot_main_button_2a);

        // The expand arrow moves to the next page and the up arrow moves to the previous one.
        expand_button = (Button)view.findViewById(R.id.tarot_main_button_expand);
        up_button = (Button)view.findViewById(R.id.tarot_main_button_up);

        //button
        tinh_duyen_subject_1 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_5);
        // Field numbers do not match the numeric suffixes of the view ids: subject_1 is button_5,
        // subject_2 is button_6 and subject_5 is button_1. The spread number sent on click follows
        // the field number, not the id.
        tinh_duyen_subject_2 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_6);
        tinh_duyen_subject_3 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_3);
        tinh_duyen_subject_4 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_4);
        tinh_duyen_subject_5 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_1);
        tinh_duyen_subject_6 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_2);
        tinh_duyen_subject_7 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_11);
        tinh_duyen_subject_8 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_12);
        tinh_duyen_subject_9 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_9);
        tinh_duyen_subject_10 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_10);
        tinh_duyen_subject_11 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_7);
        tinh_duyen_subject_12 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_8);
        tinh_duyen_subject_13 = (Button)view.findViewById(R.id.tarot_main_group_tinh_duyen_button_17);

        // The su_nghiep subject buttons use the same field-to-id pattern as the tinh_duyen ones,
        // with nine buttons in total.
        su_nghiep_subject_1 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_5);
        su_nghiep_subject_2 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_6);
        su_nghiep_subject_3 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_3);
        su_nghiep_subject_4 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_4);
        su_nghiep_subject_5 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_1);
        su_nghiep_subject_6 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_2);
        su_nghiep_subject_7 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_11);
        su_nghiep_subject_8 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_12);
        su_nghiep_subject_9 = (Button)view.findViewById(R.id.tarot_main_group_su_nghiep_button_9);

        tinh_duyen_button.setText("占卜爱情");
        su_nghiep_button.setText("占卜事业");
        tinh_duyen_button_2.setText("占卜爱情");
        su_nghiep_button_2.setText("占卜事业");

        // Each label is also passed as the third argument of newInstance in the matching listener
        // below. A label changed here must be changed there too, or the spread screen receives
        // different text from the button.
        tinh_duyen_subject_1.setText("爱情分手牌阵");
        tinh_duyen_subject_2.setText("真命天子占卜");
        tinh_duyen_subject_3.setText("爱情付出盘点");
        tinh_duyen_subject_4.setText("爱情的新起点");
        tinh_duyen_subject_5.setText("新的爱情牌阵");
        tinh_duyen_subject_6.setText("爱情三角关系");
        tinh_duyen_subject_7.setText("亲密爱人占卜");
        tinh_duyen_subject_8.setText("恋爱前景占卜");
        tinh_duyen_subject_9.setText("体验我的爱情");
        tinh_duyen_subject_10.setText("换救消失的爱");
        tinh_duyen_subject_11.setText("私密情人占卜");
        tinh_duyen_subject_12.setText("旧爱得失占卜");
        tinh_duyen_subject_13.setText("正在进行的爱");

        // Career spread labels. As above, each one is repeated in its click listener.
        su_nghiep_subject_1.setText("一张牌测未来");
        su_nghiep_subject_2.setText("合伙占卜");
        su_nghiep_subject_3.setText("工作全面运势");
        su_nghiep_subject_4.setText("合作关系牌阵");
        su_nghiep_subject_5.setText("事业发展前景");
        su_nghiep_subject_6.setText("工作现状占卜");
        su_nghiep_subject_7.setText("跳槽占卜");
        su_nghiep_subject_8.setText("工作二者择一占");
        su_nghiep_subject_9.setText("生意前景占卜");

        // Each subject listener builds a TarotAnimation1Fragment from the category key
        // "Tinh_duyen", the spread number and the label. It hands that fragment to the host's
        // showAdMobFull with flag 1, then logs the tap.
        tinh_duyen_subject_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 1,"爱情分手牌阵"), 1);
                // The event label "Chủ Đề N" uses the same N as the spread number passed on the
                // line above. For example, subject_1 sends spread 1 and logs "Chủ Đề 1".
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 1");
            }
        });
        tinh_duyen_subject_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 2,"真命天子占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 2");
            }
        });
        tinh_duyen_subject_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 3,"爱情付出盘点"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 3");
            }
        });
        tinh_duyen_subject_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 4,"爱情的新起点"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 4");
            }
        });
        tinh_duyen_subject_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 5,"新的爱情牌阵"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 5");
            }
        });
        tinh_duyen_subject_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 6,"爱情三角关系"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 6");
            }
        });
        tinh_duyen_subject_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 7,"亲密爱人占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 7");
            }
        });
        tinh_duyen_subject_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 8,"恋爱前景占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 8");
            }
        });
        tinh_duyen_subject_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 9,"体验我的爱情"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 9");
            }
        });
        tinh_duyen_subject_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 10, "换救消失的爱"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 10");
            }
        });
        tinh_duyen_subject_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 11, "私密情人占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 11");
            }
        });
        tinh_duyen_subject_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 12, "旧爱得失占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 12");
            }
        });
        tinh_duyen_subject_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Tinh_duyen", 13, "正在进行的爱"), 1);
                // Thirteen is the highest tinh_duyen spread number.
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Tình Duyên","Chủ Đề 13");
            }
        });

        // Career listeners follow the same pattern with the key "Su_nghiep" and the action "Xem
        // Chủ Đề Sự Nghiệp". Numbering restarts at 1, so only the key together with the number
        // identifies a spread.
        su_nghiep_subject_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 1,"一张牌测未来"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 1");
            }
        });
        su_nghiep_subject_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 2,"合伙占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 2");
            }
        });

        su_nghiep_subject_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 3,"工作全面运势"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 3");
            }
        });

        su_nghiep_subject_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 4,"合作关系牌阵"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 4");
            }
        });

        su_nghiep_subject_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 5,"事业发展前景"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 5");
            }
        });

        su_nghiep_subject_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 6,"工作现状占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 6");
            }
        });

        su_nghiep_subject_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 7,"跳槽占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 7");
            }
        });

        su_nghiep_subject_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 8,"工作二者择一占"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 8");
            }
        });

        su_nghiep_subject_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimation1Fragment.newInstance("Su_nghiep", 9,"生意前景占卜"), 1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Xem Chủ Đề Sự Nghiệp","Chủ Đề 9");
            }
        });

        // The back icon delegates to onBack, which does the navigation and the logging.
        buttonBack = (ImageView)view.findViewById(R.id.taror_main_menu_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        // init must run after every view field is assigned, because it changes their visibility.
        // It reads type, which onCreate has already set since Fragment.onCreate runs before
        // onCreateView.
        init();




        // Clicking the visible tinh_duyen toggle button switches to category 1. It repeats init's
        // type 1 branch and also resets the arrows, leaving up hidden and expand shown.
        tinh_duyen_button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                up_button.setVisibility(View.INVISIBLE);
                expand_button.setVisibility(View.VISIBLE);
                tinh_duyen_layout.setVisibility(View.VISIBLE);
                su_nghiep_layout.setVisibility(View.INVISIBLE);
                type = 1;
                // index must return to 1 here, because a value left over from the other category
                // would select the wrong page when the arrows are next pressed.
                index = 1;
                tinh_duyen_group_1.setVisibility(View.VISIBLE);
                tinh_duyen_group_2.setVisibility(View.GONE);
                tinh_duyen_group_3.setVisibility(View.GONE);

                tinh_duyen_button.setVisibility(View.VISIBLE);
                tinh_duyen_button_2.setVisibility(View.GONE);
                su_nghiep_button.setVisibility(View.GONE);
                su_nghiep_button_2.setVisibility(View.VISIBLE);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Press Button","Tình duyên button");
            }
        });

        // Mirror of the listener above for category 2: it shows the su_nghiep layout at page 1 and
        // swaps which button of each pair is visible.
        su_nghiep_button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                up_button.setVisibility(View.INVISIBLE);
                expand_button.setVisibility(View.VISIBLE);
                tinh_duyen_layout.setVisibility(View.INVISIBLE);
                su_nghiep_layout.setVisibility(View.VISIBLE);
                type = 2;
                index = 1;
                su_nghiep_group_1.setVisibility(View.VISIBLE);
                su_nghiep_group_2.setVisibility(View.GONE);

                tinh_duyen_button.setVisibility(View.GONE);
                tinh_duyen_button_2.setVisibility(View.VISIBLE);
                su_nghiep_button.setVisibility(View.VISIBLE);
                su_nghiep_button_2.setVisibility(View.GONE);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Press Button","Sự nghiệp button");
            }
        });


        // Advances one page, if the category has one, and shows the matching group. For example,
        // with type 1 and index 1: a first press sets index to 2 and shows group 2 with both
        // arrows visible, and a second press sets index to 3, shows group 3 and hides expand.
        expand_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type ==1){
                    // Three pages is the upper bound for category 1. At index 3 no increment
                    // happens, and group 3 is simply shown again.
                    if(index <3){
                        index++;
                        up_button.setVisibility(View.VISIBLE);
                        expand_button.setVisibility(View.VISIBLE);
                    }

                    if(index ==1 ){
                        tinh_duyen_group_1.setVisibility(View.VISIBLE);
                        tinh_duyen_group_2.setVisibility(View.GONE);
                        tinh_duyen_group_3.setVisibility(View.GONE);
                    }
                    else if(index ==2){
                        tinh_duyen_group_1.setVisibility(View.GONE);
                        tinh_duyen_group_2.setVisibility(View.VISIBLE);
                        tinh_duyen_group_3.setVisibility(View.GONE);
                    }
                    else if(index ==3){
                        tinh_duyen_group_1.setVisibility(View.GONE);
                        tinh_duyen_group_2.setVisibility(View.GONE);
                        tinh_duyen_group_3.setVisibility(View.VISIBLE);
                        // On the last page the expand arrow is hidden, so only up remains.
                        up_button.setVisibility(View.VISIBLE);
                        expand_button.setVisibility(View.INVISIBLE);
                    }
                }
                else{
                    // Two pages is the upper bound for every type other than 1, including the
                    // default 0.
                    if(index <2){
                        index++;
                        up_button.setVisibility(View.VISIBLE);
                        expand_button.setVisibility(View.VISIBLE);

                    }
                    if(index ==1 ){
                        su_nghiep_group_1.setVisibility(View.VISIBLE);
                        su_nghiep_group_2.setVisibility(View.GONE);

                    }
                    else if(index ==2){
                        su_nghiep_group_1.setVisibility(View.GONE);
                        su_nghiep_group_2.setVisibility(View.VISIBLE);
                        up_button.setVisibility(View.VISIBLE);
                        // Page 2 is the last su_nghiep page, so expand is hidden.
                        expand_button.setVisibility(View.INVISIBLE);
                    }
                }
                // The event is logged on every press, even when index did not change.
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Press Button","Down button");
            }
        });
        // Goes back one page. The decrement comes before the category test because the lower bound
        // of 1 is the same for both categories. For example, with index 2 a press sets index to 1,
        // shows group 1 and hides up.
        up_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 1 nothing is decremented, and page 1 is re-shown with up hidden.
                if(index >1){
                    index --;
                    up_button.setVisibility(View.VISIBLE);
                    expand_button.setVisibility(View.VISIBLE);
                }
                if(type ==1){

                    // On page 1 there is nothing above, so up is hidden and expand is shown again.
                    if(index ==1 ){
                        tinh_duyen_group_1.setVisibility(View.VISIBLE);
                        tinh_duyen_group_2.setVisibility(View.GONE);
                        tinh_duyen_group_3.setVisibility(View.GONE);
                        up_button.setVisibility(View.INVISIBLE);
                        expand_button.setVisibility(View.VISIBLE);
                    }
                    else if(index ==2){
                        tinh_duyen_group_1.setVisibility(View.GONE);
                        tinh_duyen_group_2.setVisibility(View.VISIBLE);
                        tinh_duyen_group_3.setVisibility(View.GONE);
                    }
                    else if(index ==3){
                        tinh_duyen_group_1.setVisibility(View.GONE);
                        tinh_duyen_group_2.setVisibility(View.GONE);
                        tinh_duyen_group_3.setVisibility(View.VISIBLE);
                    }
                }
                else{

                    if(index ==1 ){
                        su_nghiep_group_1.setVisibility(View.VISIBLE);
                        su_nghiep_group_2.setVisibility(View.GONE);
                        up_button.setVisibility(View.INVISIBLE);
                        expand_button.setVisibility(View.VISIBLE);
                    }
                    else if(index ==2){
                        su_nghiep_group_1.setVisibility(View.GONE);
                        su_nghiep_group_2.setVisibility(View.VISIBLE);

                    }
                }
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Press Button","Up button");
            }
        });
        return  view;
    }

    /**
     * Passes a new MainMenuFragment to the host's showAdMobFull with flag 2, then logs the back
     * press. The host must be MainActivity for the cast to succeed.
     */
    public void onBack(){
        ((MainActivity)getActivity()).showAdMobFull(new MainMenuFragment(),2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Bói bài Tarot Screen","Press Button","Back button");
    }

    /**
     * Shows the first page of the category chosen by type, and selects the toggle pair members
     * that match it. Only type 1 picks the tinh_duyen layout; any other value shows su_nghiep.
     */
    public void init(){
        if(type ==1){
            tinh_duyen_layout.setVisibility(View.VISIBLE);
            // The inactive layout is made INVISIBLE, so it keeps its space, while the inactive
            // pages are made GONE, so they take no space.
            su_nghiep_layout.setVisibility(View.INVISIBLE);
            index = 1;
            tinh_duyen_group_1.setVisibility(View.VISIBLE);
            tinh_duyen_group_2.setVisibility(View.GONE);
            tinh_duyen_group_3.setVisibility(View.GONE);

            tinh_duyen_button.setVisibility(View.VISIBLE);
            tinh_duyen_button_2.setVisibility(View.GONE);
            su_nghiep_button.setVisibility(View.GONE);
            su_nghiep_button_2.setVisibility(View.VISIBLE);
        }
        else{
            tinh_duyen_layout.setVisibility(View.INVISIBLE);
            su_nghiep_layout.setVisibility(View.VISIBLE);
            index = 1;
            su_nghiep_group_1.setVisibility(View.VISIBLE);
            su_nghiep_group_2.setVisibility(View.GONE);

            tinh_duyen_button.setVisibility(View.GONE);
            tinh_duyen_button_2.setVisibility(View.VISIBLE);
            su_nghiep_button.setVisibility(View.VISIBLE);
            su_nghiep_button_2.setVisibility(View.GONE);
        }
        // Both branches start on page 1, so up is hidden and expand is shown.
        up_button.setVisibility(View.INVISIBLE);
        expand_button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent each time the fragment is resumed, not only when it is first
        // created.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker,"Bói bài Tarot Screen");
    }
}
