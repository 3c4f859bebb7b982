/*
 * Shows the result screen of a tarot spread of up to eleven slots, whose drawn cards live in the
 * static cardLists shared with other screens. onCreate reads the spread size, topic, subject and
 * title from the arguments and seeds cardLists with undrawn entries when it is empty. onCreateView
 * then binds the eleven slot views, hides slots past the spread size, paints each slot from its
 * cardLists entry through setCardImage, and writes the question prompt for each slot from the
 * topic and subject. Tapping a slot whose marker circle is showing asks MainActivity to open the
 * single-card screen for that slot. The two topic buttons open a new topic screen and empty
 * cardLists, and each user action is reported through GoogleAnalytic with MainActivity's tracker.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

public class TarotAnimationAllCardResultFragment extends Fragment {
    /**
     * Slot containers numbered 1 to 11 in the order onCreateView binds them: group_1 holds slots 1
     * to 3, group_2 slots 4 to 6, group_3 slots 7 to 9 and group_4 slots 10 and 11. Hiding or
     * showing a container hides or shows the whole slot, and each container carries that slot's
     * click listener.
     */
    LinearLayout card1Layout, card2Layout, card3Layout, card4Layout;
    LinearLayout card5Layout, card6Layout, card7Layout, card8Layout;
    LinearLayout card9Layout, card10Layout, card11Layout;
    /**
     * The card picture of each slot, the same 1 to 11 numbering; setCardImage puts the card back
     * on it for an undrawn slot and a face image for a drawn one.
     */
    ImageView card1, card2, card3, card4;
    ImageView card5, card6, card7, card8;
    ImageView card9, card10, card11;
    /**
     * Each circle and its number text form the marker of an undrawn slot. setCardImage makes them
     * visible exactly when the slot's number is card_default, and the click listeners test the
     * circle to decide whether a tap does anything.
     */
    ImageView cardCircle1, cardCircle2, cardCircle3, cardCircle4;
    ImageView cardCircle5, cardCircle6, cardCircle7, cardCircle8;
    ImageView cardCircle9, cardCircle10, cardCircle11;
    TextView number1, number2, number3, number4;
    TextView number5, number6, number7, number8;
    TextView number9, number10, number11;
    /**
     * Prompt labels for slots 1 to 11; only the labels named by the chosen topic and subject get
     * new text, and the rest keep whatever the layout gives them.
     */
    TextView question1, question2, question3, question4;
    TextView question5, question6, question7, question8;
    TextView question9, question10, question11;
    /**
     * Topic read from the "Type" argument; the value "Tinh_duyen" selects the love prompts and the
     * first image table in setCardImage, and any other value selects the career prompts and the
     * second table.
     */
    private String type;
    /**
     * total is the number of slots in the spread and bounds both the seeding loop in onCreate and
     * the painting loop in onCreateView; subject picks the prompt set within the topic. total and
     * subject are passed on unchanged to the single-card screen.
     */
    private int total ,current = 0,subject;
    /**
     * Title from the "Title" argument, shown in the header and handed on to the single-card screen
     * so it can show the same title.
     */
    private String _title;

    /**
     * Card numbers 0 to 21 used as the number field of a Card. Each _copy constant has the same
     * value as its plain partner, so a Card does not tell them apart by number; its type field
     * chooses the plain or _copy picture instead. card_default, -1, marks a slot that has no card
     * yet.
     */
    public static final int the_fool = 0,  the_magician = 1,  the_high_priestess = 2,  the_empress = 3,  the_emperor = 4,
            the_hierophant = 5,  the_lovers = 6,  the_chariot = 7,  the_strength = 8,  the_hermit = 9,  the_wheel_of_fortune = 10,  the_justice = 11,
            the_hanged_man = 12,  the_death = 13,  the_temperance = 14,  the_devil = 15,  the_tower = 16,  the_star = 17,  the_moon = 18,
            the_sun = 19,  the_judgement = 20,  the_world = 21,
            the_fool_copy = 0,  the_magician_copy = 1,  the_high_priestess_copy = 2,  the_empress_copy = 3,  the_emperor_copy = 4,
            the_hierophant_copy = 5,  the_lovers_copy = 6,  the_chariot_copy = 7,  the_strength_copy = 8,  the_hermit_copy = 9,
            the_wheel_of_fortune_copy = 10,  the_justice_copy = 11,  the_hanged_man_copy = 12,  the_death_copy = 13,  the_temperance_copy = 14,
            the_devil_copy = 15,  the_tower_copy = 16,  the_star_copy = 17,  the_moon_copy = 18,  the_sun_copy = 19,  the_judgement_copy = 20,
            the_world_copy = 21,  card_default = -1;
    /**
     * Static, so the drawn cards survive this fragment being recreated and are shared by every
     * instance. Entry i belongs to slot i+1. It is emptied by the topic buttons here and on the
     * single-card screen, and by the app's fresh start, so it only ever holds the open spread.
     */
    public static ArrayList<Card> cardLists = new ArrayList<>();
    /**
     * Header text view, filled with _title at the end of onCreateView.
     */
    TextView title;
    /**
     * Buttons that start a new spread on the love topic and on the career topic.
     */
    Button tinh_duyen_button,su_nghiep_button;

    /**
     * Builds the fragment with its four values in the arguments bundle; the keys "Type", "Total",
     * "Subject" and "Title" must match the ones onCreate reads, or those values fall back to null
     * or 0.
     */
    public static TarotAnimationAllCardResultFragment newInstance(int total, String type, int subject, String title) {
        TarotAnimationAllCardResultFragment fragment = new TarotAnimationAllCardResultFragment();
        Bundle args = new Bundle();
        args.putString("Type", type);
        args.putInt("Total", total);
        args.putInt("Subject", subject);
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor and restores the
     * arguments bundle, which is why all inputs go through newInstance and setArguments rather
     * than constructor parameters.
     */
    public TarotAnimationAllCardResultFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, total stays 0, so no entries are seeded here and onCreateView paints
        // no slots and hides all eleven.
        if (getArguments() != null) {
            type = getArguments().getString("Type");
            total = getArguments().getInt("Total");
            subject = getArguments().getInt("Subject");
            _title = getArguments().getString("Title");
        }
        // The list is filled only when it is empty, so cards already drawn are kept when the
        // fragment is rebuilt. Entries already there belong to this same spread.
        if (cardLists.isEmpty())
            for(int i=0;i<total;i++)
            {
                // Both number and type start at card_default, so setCardImage shows the card back
                // and the marker for every seeded slot. With total 5 and an empty list this adds
                // five such entries at indices 0 to 4.
                cardLists.add(new Card(card_default,card_default));
            }
    }

    /**
     * Builds the view in a fixed order: bind every view, hide unused slots, paint the slots, set
     * the prompts, attach the listeners, then set the header. The painting loop needs the image,
     * circle and number fields bound first, since setCardImage reads them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tarot_all_card_result, container, false);
        // Tells the host this fragment adds no items to the options menu.
        setHasOptionsMenu(false);
        // The ids follow group and position in group, so card4Layout is group 2 position 1; the
        // ImageView, circle, number and question lookups below use the same pattern, keeping field
        // index n tied to slot n.
        card1Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_1_card_1_layout);
        card2Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_1_card_2_layout);
        card3Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_1_card_3_layout);
        card4Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_2_card_1_layout);
        card5Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_2_card_2_layout);
        card6Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_2_card_3_layout);
        card7Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_3_card_1_layout);
        card8Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_3_card_2_layout);
        card9Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_3_card_3_layout);
        card10Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_4_card_1_layout);
        card11Layout = (LinearLayout) view.findViewById(R.id.tarot_all_card_result_group_4_card_2_layout);

        card1 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_image_1);
        card2 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_image_2);
        card3 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_image_3);
        card4 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_image_1);
        card5 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_image_2);
        card6 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_image_3);
        card7 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_image_1);
        card8 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_image_2);
        card9 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_image_3);
        card10 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_4_card_image_1);
        card11 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_4_card_image_2);

        cardCircle1 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_number_1);
        cardCircle2 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_number_2);
        cardCircle3 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_1_card_number_3);
        cardCircle4 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_number_1);
        cardCircle5 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_number_2);
        cardCircle6 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_2_card_number_3);
        cardCircle7 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_number_1);
        cardCircle8 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_number_2);
        cardCircle9 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_3_card_number_3);
        cardCircle10 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_4_card_number_1);
        cardCircle11 = (ImageView) view.findViewById(R.id.tarot_all_card_result_group_4_card_number_2);
        number1 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_number_text_1);
        number2 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_number_text_2);
        number3 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_number_text_3);
        number4 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_number_text_1);
        number5 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_number_text_2);
        number6 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_number_text_3);
        number7 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_number_text_1);
        number8 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_number_text_2);
        number9 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_number_text_3);
        number10 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_4_card_number_text_1);
        number11= (TextView)view.findViewById(R.id.tarot_all_card_result_group_4_card_number_text_2);
        question1 = (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_question_1);
        question2= (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_question_2);
        question3= (TextView)view.findViewById(R.id.tarot_all_card_result_group_1_card_question_3);
        question4= (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_question_1);
        question5= (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_question_2);
        question6= (TextView)view.findViewById(R.id.tarot_all_card_result_group_2_card_question_3);
        question7= (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_question_1);
        question8= (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_question_2);
        question9= (TextView)view.findViewById(R.id.tarot_all_card_result_group_3_card_question_3);
        question10= (TextView)view.findViewById(R.id.tarot_all_card_result_group_4_card_question_1);
        question11= (TextView)view.findViewById(R.id.tarot_all_card_result_group_4_card_question_2);

        // Hides the containers of every slot after total and leaves the earlier ones as the layout
        // has them. With total 4, slots 5 to 11 become GONE and slots 1 to 4 stay; with total 0
        // all eleven are hidden. GONE also removes their space from the rows.
        switch (total)
        {
            case 0:
                card1Layout.setVisibility(View.GONE);
                card2Layout.setVisibility(View.GONE);
                card3Layout.setVisibility(View.GONE);
                card4Layout.setVisibility(View.GONE);
                card5Layout.setVisibility(View.GONE);
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 1:
                card2Layout.setVisibility(View.GONE);
                card3Layout.setVisibility(View.GONE);
                card4Layout.setVisibility(View.GONE);
                card5Layout.setVisibility(View.GONE);
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 2:
                card3Layout.setVisibility(View.GONE);
                card4Layout.setVisibility(View.GONE);
                card5Layout.setVisibility(View.GONE);
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 3:
                card4Layout.setVisibility(View.GONE);
                card5Layout.setVisibility(View.GONE);
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 4:
                card5Layout.setVisibility(View.GONE);
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 5:
                card6Layout.setVisibility(View.GONE);
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 6:
                card7Layout.setVisibility(View.GONE);
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 7:
                card8Layout.setVisibility(View.GONE);
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 8:
                card9Layout.setVisibility(View.GONE);
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 9:
                card10Layout.setVisibility(View.GONE);
                card11Layout.setVisibility(View.GONE);
                break;
            case 10:
                card11Layout.setVisibility(View.GONE);
                break;
            case 11:
            // total 11, and any value outside 0 to 10 such as 12 or -1, lands here and makes all
            // eleven containers visible.
            default:
                card1Layout.setVisibility(View.VISIBLE);
                card2Layout.setVisibility(View.VISIBLE);
                card3Layout.setVisibility(View.VISIBLE);
                card4Layout.setVisibility(View.VISIBLE);
                card5Layout.setVisibility(View.VISIBLE);
                card6Layout.setVisibility(View.VISIBLE);
                card7Layout.setVisibility(View.VISIBLE);
                card8Layout.setVisibility(View.VISIBLE);
                card9Layout.setVisibility(View.VISIBLE);
                card10Layout.setVisibility(View.VISIBLE);
                card11Layout.setVisibility(View.VISIBLE);
                break;
        }


        // Slot i+1 is painted from cardLists entry i. The loop relies on cardLists holding at
        // least total entries and on total being at most 11, since setCardImage recognizes only
        // the names card_1 to card_11.
        for (int i=0;i<total;i++){
            setCardImage("card_"+(i+1),(cardLists.get(i).getNumber()),(cardLists.get(i).getType()), type);
        }
        // The topic decides which prompt table is used; within it, a subject with no case leaves
        // every prompt label unchanged.
        if (type.equals("Tinh_duyen")) {
            // Love subjects 1 to 13 each set a fixed run of labels starting at question1. For
            // example subject 3 sets four labels and subject 6 sets ten, so with a spread of 10
            // every visible slot gets a prompt, while labels past the run keep their layout text.
            switch (subject) {
                case 1:
                    question1.setText("我为什么要放手？");
                    question2.setText("为何要放弃的隐藏原因。");
                    question3.setText("为何要放弃的隐藏原因。");
                    question4.setText("为何要放弃的最主要或惟一的原因。");
                    question5.setText("最终结果：如果你放手了，会造成怎样的结果。");
                    break;
                case 2:
                    question1.setText("我真正伴侣的类型");
                    question2.setText("我真正伴侣已经走入我的生命中了吗？");
                    question3.setText("将会有困难产生吗？");
                    question4.setText("什么样的改变是需要的？");
                    question5.setText("\u00a0我将相信什么？");
                    break;
                case 3:
                    question1.setText("在这关系中你付出的");
                    question2.setText("在这关系中你得到的");
                    question3.setText("在这关系中你的爱人付出的");
                    question4.setText("在这关系中你的爱人得到的");
                    break;
                case 4:
                    question1.setText("这是一个新起点吗？");
                    question2.setText("将会有新的爱人吗？");
                    question3.setText("会有什么惊喜产生？");
                    question4.setText("这将令人安心吗？");
                    question5.setText("过程将会如何？");
                    question6.setText("相处融洽吗？");
                    question7.setText("内心所想的是真的吗？");
                    question8.setText("将设定怎样的目标？");
                    question9.setText("一切都会好吗？ ");
                    break;
                case 5:
                    question1.setText("那个人是什么星座？");
                    question2.setText("我马上会有一段新恋情、新关系吗？");
                    question3.setText("我们会相处融洽吗？");
                    question4.setText("这将会是一段持续的关系吗？");
                    question5.setText("我愿望的结果是什么");
                    question6.setText("最终的结果是什么");
                    break;
                case 6:
                    question1.setText("我现在的处境");
                    question2.setText("我期望爱人A吗？");
                    question3.setText("我相信爱人A吗？");
                    question4.setText("我已经爱上了爱人A吗？");
                    question5.setText("我与A的情况");
                    question6.setText("我期望爱人B吗？");
                    question7.setText("我相信爱人B吗？");
                    question8.setText("我已经爱上了爱人B吗？");
                    question9.setText("我与B的情况");
                    question10.setText("我的未来");
                    break;
                case 7:
                    question1.setText("我的爱人关心我吗？");
                    question2.setText("我们稳定吗？");
                    question3.setText("我们有相似的梦想与目标吗？");
                    question4.setText("我的爱人是忠诚、可靠的吗？");
                    question5.setText("我们互相吸引对方只是因为性感的因素吗？");
                    question6.setText("我的爱人考虑过结婚吗？");
                    question7.setText("我的爱人是高水平与高评价的人吗？");
                    question8.setText("我们能分享彼此的金钱与个人财富吗？");
                    question9.setText("我的爱人将为我停留，还是离开我？");
                    question10.setText("最终结果");
                    break;
                case 8:
                    question1.setText("你对于你爱人的感觉。");
                    question2.setText("你对于你爱人的感觉。");
                    question3.setText("你对于你爱人的感觉。");
                    question4.setText("路的前方（未来结果）。");
                    break;
                case 9:
                    question1.setText("这段时间，我的爱情关系传达了什么东西给我");
                    question2.setText("在爱情关系中我真正要什么");
                    question3.setText("在爱情关系中我不喜欢什么");
                    question4.setText("什么可以赋予爱情新的力量");
                    question5.setText("对于爱，我仍不了解的，或是我应该学习的");
                    break;
                case 10:
                    question1.setText("因为某事、某原因你伤害我很深");
                    question2.setText("在一起时，我们曾拥有什么");
                    question3.setText("因为某事、某原因，你却破坏了它（第2张牌所指）");
                    question4.setText("这状况可以获得解决吧？");
                    question5.setText("我们将仍会在一起吗？");
                    break;
                case 11:
                    question1.setText("你的爱情过去的状况");
                    question2.setText("你现在的处境");
                    question3.setText("你前任伴侣现在的处境");
                    question4.setText("你对于与前任伴侣自命的真正感觉");
                    question5.setText("你的前任伴侣对于与你自命的真正感觉");
                    question6.setText("阻碍你的因素");
                    question7.setText("帮助你的因素");
                    question8.setText("一些你可能不知道的事");
                    question9.setText("结果或决定");
                    break;
                case 12:
                    question1.setText("我最初想要什么");
                    question2.setText("目前的情况（第1张牌的延续）");
                    question3.setText("我正跟什么道别（正失去什么）");
                    question4.setText("我一直得不到的");
                    question5.setText("我如何得到它（第4张牌所指的）");
                    break;
                case 13:
                    question1.setText("爱情关系的历史");
                    question2.setText("在这关系中你过去的经验、体验");
                    question3.setText("在这关系中你的爱人过去的经验、体验");
                    question4.setText("在这关系中你现在的经验、体验");
                    question5.setText("在这关系中你的爱人现在的经验、体验");
                    question6.setText("这关系目前的情况");
                    question7.setText("在这关系中你未来可能的经验");
                    question8.setText("在这关系中你的爱人未来可能的经验、体验");
                    question9.setText("这关系当前的处境");
                    question10.setText("结果：未来在这关系中可能发生的事");
                    break;
            }
        }
        else {
            // Career subjects 1 to 9. Subject 3 is the only one here that sets all eleven labels,
            // and subject 1 sets only question1, so it fits a one-card spread.
            switch (subject) {
                case 1:
                    question1.setText("你现在应该将焦点、力量集中在此。");
                    break;
                case 2:
                    question1.setText("我的伙伴的状况");
                    question2.setText("我自己的状况");
                    question3.setText("合伙工作的状况或是风险");
                    break;
                case 3:
                    question1.setText("某些人或某些事物将帮助你");
                    question2.setText("某些人或某些事物将帮助你");
                    question3.setText("你应该把焦点放在哪边");
                    question4.setText("转折点：改变情况的事件");
                    question5.setText("在工作上一个可能的新发展");
                    question6.setText("同时信号：在5这张牌所指的发展中一个重要的事件，当它发生");
                    question7.setText("在5这张牌所指的情形下最后的成就");
                    question8.setText("在工作上加一个可能的新发展");
                    question9.setText("同时信号：在8这张牌所指的发展中一个重要的事件。当它发生时，你将会觉察到");
                    question10.setText("在8这张牌所指的情形下最后的成就");
                    question11.setText("为了满足自己的需求，在选择时你所需要知道的事");
                    break;
                case 4:
                    question1.setText("我自己");
                    question2.setText("我怎么看待我的伙伴");
                    question3.setText("我怎么看待这合作关系");
                    question4.setText("这个因素将强化我们之间的合作关系");
                    question5.setText("这个因素将减弱我们之间的合作关系");
                    question6.setText("我希望的");
                    question7.setText("我惧怕的");
                    question8.setText("在这合作关系中，我必须负担的责任");
                    question9.setText("在这合作关系中，我的伙伴必须负担的责任");
                    question10.setText("即将发生的事");
                    break;
                case 5:
                    question1.setText("我为何选择这份工作、事业");
                    question2.setText("我选的路是对的吗？");
                    question3.setText("我面前主要的障碍");
                    question4.setText("什么对我有益");
                    break;
                case 6:
                    question1.setText("我选对工作了吗？（必须深思熟虑）");
                    question2.setText("这工作稳定了吗？（可以做多久？）");
                    question3.setText("应该做哪些改变吗？（我应该继续做，还是稍做调整，甚至离职）");
                    break;
                case 7:
                    question1.setText("我将有一个更好的工作吗？");
                    question2.setText("我拥有什么或是我该做些什么？");
                    question3.setText("我将经历什么问题？");
                    question4.setText("我可以期盼一个新环境的到来吗？");
                    question5.setText("最终结果");
                    break;
                case 8:
                    question1.setText("我自己：就个人而言，我在找寻什么类型的工作？");
                    question2.setText("若要选择工作A，所给的指示");
                    question3.setText("若要选择工作B，所给的指示");
                    question4.setText("工作A：这工作对我有何吸引力");
                    question5.setText("工作A有什么优点");
                    question6.setText("工作A有什么缺点");
                    question7.setText("工作B：这工作对我有何吸引力");
                    question8.setText("工作B有什么优点");
                    question9.setText("工作B有什么缺点");
                    break;
                case 9:
                    question1.setText("我可以开始自己的事业、自己的生意吗？");
                    question2.setText("这生意需要别人合伙吗？");
                    question3.setText("大家会接受我的产品吗？");
                    question4.setText("这工作会很难吗？");
                    question5.setText("现在的我该做哪些改变？");
                    question6.setText("我忽略了哪些该做的事、应尽的责任？");
                    question7.setText("我将会成功吗？");
                    question8.setText("我将会因为这生意而赚钱吗？");
                    question9.setText("我该做哪一类型的广告、宣传？");
                    question10.setText("最后的结果");
                    break;
            }
        }
        // The slot listeners below differ only in the marker circle they test and the slot index
        // they pass, which is 1-based and matches the cardLists entry index plus one.
        card1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only when the circle and all its ancestors are visible, so a
                // slot whose card is already drawn, with its marker INVISIBLE, ignores the tap.
                if (!cardCircle1.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,1,_title), 3);
                // The analytics event names the screen, the action and the slot, so each slot
                // reports under its own label.
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 1");
            }
        });
        card2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle2.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,2,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 2");
            }
        });
        card3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle3.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,3,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 3");
            }
        });
        card4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle4.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,4,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 4");
            }
        });
        card5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle5.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,5,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 5");
            }
        });
        card6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle6.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,6,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 6");
            }
        });
        card7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle7.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,7,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 7");
            }
        });
        card8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle8.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,8,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 8");
            }
        });
        card9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle9.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,9,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 9");
            }
        });
        card10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle10.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,10,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 10");
            }
        });
        // Slot 11 is the last one this screen has; it is only reachable when total is 11 or more,
        // because smaller spreads hide its container.
        card11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardCircle11.isShown())
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationCardResultFragment.newInstance(total,type,subject,11,_title), 3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen","Xem Thông Tin Bài Tarot","Quân bài số 11");
            }
        });
        // The button labels are set in code, overriding any text the layout gives them.
        tinh_duyen_button = (Button)view.findViewById(R.id.tarot_all_card_result_select_group_button_1);
        su_nghiep_button = (Button)view.findViewById(R.id.tarot_all_card_result_select_group_button_2);
        tinh_duyen_button.setText("占卜爱情");
        su_nghiep_button.setText("占卜事业");
        // Starts a new love spread by handing a topic screen built with argument 1 to
        // MainActivity, then empties cardLists so the next result screen seeds fresh undrawn
        // entries for its own size.
        tinh_duyen_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showAdMobFull(TarotFragment.newInstance(1), 2);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Tổng hợp kết quả bài Tarot Screen", "Press Button", "Tình duyên button");
                // Without this clear, onCreate on the next result screen would see a non-empty
                // list and reuse this spread's cards.
                cardLists.clear();
            }
        });
        // Same as the love button but builds the topic screen with argument 2 and reports its own
        // analytics label.
        su_nghiep_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).showAdMobFull(TarotFragment.newInstance(2), 2);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Tổng hợp kết quả bài Tarot Screen", "Press Button", "Sự nghiệp button");
                cardLists.clear();
            }
        });


        // The header is set last, after all slot work, from the title received in the arguments.
        title = (TextView)view.findViewById(R.id.tarot_all_card_result_menu_text);
        title.setText(_title);
        return view;
    }

    /**
     * Paints one slot from a drawn card. cardNumber names the slot as "card_1" to "card_11",
     * number is a card constant or card_default, type picks the plain image when 0 and the _copy
     * image otherwise, and group is the topic string.
     */
    private void setCardImage(String cardNumber, int number, int type, String group) {
        ImageView card = null;
        ImageView cardCircle = null;
        TextView questionNumber = null;
        // Resolves the slot name to its three views; a name outside card_1 to card_11 leaves all
        // three null, and the calls below then have no view to work on.
        if (cardNumber.equals("card_1"))
        {
            card = card1;
            cardCircle = cardCircle1;
            questionNumber = number1;

        }
        else
        if (cardNumber.equals("card_2"))
        {
            card = card2;
            cardCircle = cardCircle2;
            questionNumber = number2;
        }
        else
        if (cardNumber.equals("card_3"))
        {
            card = card3;
            cardCircle = cardCircle3;
            questionNumber = number3;
        }
        else
        if (cardNumber.equals("card_4"))
        {
            card = card4;
            cardCircle = cardCircle4;
            questionNumber = number4;
        }
        else
        if (cardNumber.equals("card_5"))
        {
            card = card5;
            cardCircle = cardCircle5;
            questionNumber = number5;
        }
        else
        if (cardNumber.equals("card_6"))
        {
            card = card6;
            cardCircle = cardCircle6;
            questionNumber = number6;
        }
        else
        if (cardNumber.equals("card_7"))
        {
            card = card7;
            cardCircle = cardCircle7;
            questionNumber = number7;
        }
        else
        if (cardNumber.equals("card_8"))
        {
            card = card8;
            cardCircle = cardCircle8;
            questionNumber = number8;
        }
        else
        if (cardNumber.equals("card_9"))
        {
            card = card9;
            cardCircle = cardCircle9;
            questionNumber = number9;
        }
        else
        if (cardNumber.equals("card_10"))
        {
            card = card10;
            cardCircle = cardCircle10;
            questionNumber = number10;
        }
        else
        if (cardNumber.equals("card_11"))
        {
            card = card11;
            cardCircle = cardCircle11;
            questionNumber = number11;
        }

        // The marker shows only for an undrawn slot, so a drawn card's face is seen without the
        // number over it and the click listener for that slot stops working.
        if (number == card_default)
        {
            cardCircle.setVisibility(View.VISIBLE);
            questionNumber.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the marker's space, so the slot keeps its size
            // after the card is drawn.
            cardCircle.setVisibility(View.INVISIBLE);
            questionNumber.setVisibility(View.INVISIBLE);
        }
        // Each topic has its own table from card number to picture, so the same drawn number shows
        // a different face under "Tinh_duyen" than under the other topic.
        if (group.equals("Tinh_duyen"))
        {
            switch (number)
            {
                // An undrawn slot shows the card back, quanbai_2, under either topic; number
                // card_default ignores type.
                case card_default : card.setImageResource(R.drawable.quanbai_2);
                    break;
                // Example: number 0 with type 0 shows card_2_the_high_priestess here, and with
                // type 1 shows card_2_the_high_priestess_copy.
                case the_fool: if (type == 0) card.setImageResource(R.drawable.card_2_the_high_priestess); else card.setImageResource(R.drawable.card_2_the_high_priestess_copy);
                    break;
                case the_magician: if (type == 0) card.setImageResource(R.drawable.card_21_the_world); else card.setImageResource(R.drawable.card_21_the_world_copy);
                    break;
                case the_high_priestess: if (type == 0) card.setImageResource(R.drawable.card_11_justice); else card.setImageResource(R.drawable.card_11_justice_copy);
                    break;
                case the_empress: if (type == 0) card.setImageResource(R.drawable.card_6_the_lovers); else card.setImageResource(R.drawable.card_6_the_lovers_copy);
                    break;
                case the_emperor: if (type == 0) card.setImageResource(R.drawable.card_20_judgement); else card.setImageResource(R.drawable.card_20_judgement_copy);
                    break;
                case the_hierophant: if (type == 0) card.setImageResource(R.drawable.card_13_death); else card.setImageResource(R.drawable.card_13_death_copy);
                    break;
                case the_lovers: if (type == 0) card.setImageResource(R.drawable.card_9_the_hermit); else card.setImageResource(R.drawable.card_9_the_hermit_copy);
                    break;
                case the_chariot: if (type == 0) card.setImageResource(R.drawable.card_0_the_fool); else card.setImageResource(R.drawable.card_0_the_fool_copy);
                    break;
                case the_strength: if (type == 0) card.setImageResource(R.drawable.card_17_the_star); else card.setImageResource(R.drawable.card_17_the_star_copy);
                    break;
                case the_hermit: if (type == 0) card.setImageResource(R.drawable.card_10_wheel_of_fortune); else card.setImageResource(R.drawable.card_10_wheel_of_fortune_copy);
                    break;
                case the_wheel_of_fortune: if (type == 0) card.setImageResource(R.drawable.card_18_the_moon); else card.setImageResource(R.drawable.card_18_the_moon_copy);
                    break;
                case the_justice: if (type == 0) card.setImageResource(R.drawable.card_14_temperance); else card.setImageResource(R.drawable.card_14_temperance_copy);
                    break;
                case the_hanged_man: if (type == 0) card.setImageResource(R.drawable.card_1_the_magician); else card.setImageResource(R.drawable.card_1_the_magician_copy);
                    break;
                case the_death: if (type == 0) card.setImageResource(R.drawable.card_19_the_sun); else card.setImageResource(R.drawable.card_19_the_sun_copy);
                    break;
                case the_temperance: if (type == 0) card.setImageResource(R.drawable.card_4_the_emperor); else card.setImageResource(R.drawable.card_4_the_emperor_copy);
                    break;
                case the_devil: if (type == 0) card.setImageResource(R.drawable.card_3_the_empress); else card.setImageResource(R.drawable.card_3_the_empress_copy);
                    break;
                case the_tower: if (type == 0) card.setImageResource(R.drawable.card_15_the_devil); else card.setImageResource(R.drawable.card_15_the_devil_copy);
                    break;
                case the_star: if (type == 0) card.setImageResource(R.drawable.card_5_the_hierophant); else card.setImageResource(R.drawable.card_5_the_hierophant_copy);
                    break;
                case the_moon: if (type == 0) card.setImageResource(R.drawable.card_7_the_chariot); else card.setImageResource(R.drawable.card_7_the_chariot_copy);
                    break;
                case the_sun: if (type == 0) card.setImageResource(R.drawable.card_8_strength); else card.setImageResource(R.drawable.card_8_strength_copy);
                    break;
                case the_judgement: if (type == 0) card.setImageResource(R.drawable.card_16_the_tower); else card.setImageResource(R.drawable.card_16_the_tower_copy);
                    break;
                case the_world: if (type == 0) card.setImageResource(R.drawable.card_12_the_hanged_man); else card.setImageResource(R.drawable.card_12_the_hanged_man_copy);
                    break;
            }
        }
        else
        {
            // Career table; each number from 0 to 21 has a case, and a number outside 0 to 21 and
            // not -1 matches no case, leaving the image view as it was.
            switch (number)
            {
                // Same card back as the love table, so an undrawn slot looks the same on both
                // topics.
                case card_default : card.setImageResource(R.drawable.quanbai_2);
                    break;
                // Example: number 0 with type 0 shows card_19_the_sun here, where the love table
                // showed card_2_the_high_priestess for the same number.
                case the_fool: if (type == 0) card.setImageResource(R.drawable.card_19_the_sun); else card.setImageResource(R.drawable.card_19_the_sun_copy);
                    break;
                case the_magician: if (type == 0) card.setImageResource(R.drawable.card_7_the_chariot); else card.setImageResource(R.drawable.card_7_the_chariot_copy);
                    break;
                case the_high_priestess: if (type == 0) card.setImageResource(R.drawable.card_20_judgement); else card.setImageResource(R.drawable.card_20_judgement_copy);
                    break;
                case the_empress: if (type == 0) card.setImageResource(R.drawable.card_15_the_devil); else card.setImageResource(R.drawable.card_15_the_devil_copy);
                    break;
                case the_emperor: if (type == 0) card.setImageResource(R.drawable.card_5_the_hierophant); else card.setImageResource(R.drawable.card_5_the_hierophant_copy);
                    break;
                case the_hierophant: if (type == 0) card.setImageResource(R.drawable.card_21_the_world); else card.setImageResource(R.drawable.card_21_the_world_copy);
                    break;
                case the_lovers: if (type == 0) card.setImageResource(R.drawable.card_11_justice); else card.setImageResource(R.drawable.card_11_justice_copy);
                    break;
                case the_chariot: if (type == 0) card.setImageResource(R.drawable.card_4_the_emperor); else card.setImageResource(R.drawable.card_4_the_emperor_copy);
                    break;
                case the_strength: if (type == 0) card.setImageResource(R.drawable.card_2_the_high_priestess); else card.setImageResource(R.drawable.card_2_the_high_priestess_copy);
                    break;
                case the_hermit: if (type == 0) card.setImageResource(R.drawable.card_8_strength); else card.setImageResource(R.drawable.card_8_strength_copy);
                    break;
                case the_wheel_of_fortune: if (type == 0) card.setImageResource(R.drawable.card_1_the_magician); else card.setImageResource(R.drawable.card_1_the_magician_copy);
                    break;
                case the_justice: if (type == 0) card.setImageResource(R.drawable.card_17_the_star); else card.setImageResource(R.drawable.card_17_the_star_copy);
                    break;
                case the_hanged_man: if (type == 0) card.setImageResource(R.drawable.card_9_the_hermit); else card.setImageResource(R.drawable.card_9_the_hermit_copy);
                    break;
                case the_death: if (type == 0) card.setImageResource(R.drawable.card_3_the_empress); else card.setImageResource(R.drawable.card_3_the_empress_copy);
                    break;
                case the_temperance: if (type == 0) card.setImageResource(R.drawable.card_6_the_lovers); else card.setImageResource(R.drawable.card_6_the_lovers_copy);
                    break;
                case the_devil: if (type == 0) card.setImageResource(R.drawable.card_10_wheel_of_fortune); else card.setImageResource(R.drawable.card_10_wheel_of_fortune_copy);
                    break;
                case the_tower: if (type == 0) card.setImageResource(R.drawable.card_14_temperance); else card.setImageResource(R.drawable.card_14_temperance_copy);
                    break;
                case the_star: if (type == 0) card.setImageResource(R.drawable.card_16_the_tower); else card.setImageResource(R.drawable.card_16_the_tower_copy);
                    break;
                case the_moon: if (type == 0) card.setImageResource(R.drawable.card_0_the_fool); else card.setImageResource(R.drawable.card_0_the_fool_copy);
                    break;
                case the_sun: if (type == 0) card.setImageResource(R.drawable.card_13_death); else card.setImageResource(R.drawable.card_13_death_copy);
                    break;
                case the_judgement: if (type == 0) card.setImageResource(R.drawable.card_12_the_hanged_man); else card.setImageResource(R.drawable.card_12_the_hanged_man_copy);
                    break;
                case the_world: if (type == 0) card.setImageResource(R.drawable.card_18_the_moon); else card.setImageResource(R.drawable.card_18_the_moon_copy);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is sent on every resume, so returning to this screen from the
        // single-card screen counts as a new view.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker,"Tổng hợp kết quả bài Tarot Screen");
    }
   /**
    * A drawn card for one slot. number is a card constant or card_default, and type selects the
    * plain or _copy image. It is static, so the shared list does not keep a fragment alive.
    */
   static class Card
    {
        /**
         * type 0 selects the plain picture and any other value the _copy picture; a fresh entry
         * holds -1 in both fields.
         */
        int number, type;

        public Card(int number, int type) {
            this.number = number;
            this.type = type;
        }

        /**
         * Read by the painting loop in onCreateView to pick the face image and the marker
         * visibility.
         */
        public int getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        /**
         * Setters change an entry in place, so the entry at that slot's index in cardLists keeps
         * its position while its card changes.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
