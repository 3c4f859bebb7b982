/*
 * Runs a tarot card-picking screen. onCreateView deals 22 card backs that slide from the screen
 * centre into two rows of 11, and wraps each image in a Card. A Card's click listener lifts the
 * card on the first tap and moves it into a row of chosen cards on the second tap. The count of
 * picks is kept in the shared field current and checked against total. When current reaches total,
 * the unchosen cards are removed, the next button appears and the view scrolls to the bottom.
 * Next, back and the two group buttons all navigate through MainActivity.showAdMobFull and send an
 * analytics event.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

import java.util.ArrayList;

public class TarotAnimation3Fragment extends Fragment {

    private String type;

    /**
     * Number of cards the user must pick. Once current reaches it, every card tap returns at once.
     */
    private int total;

    /**
     * Picks made so far, shared by every Card listener. Its value on the second tap decides which
     * row and column the chosen card lands in.
     */
    private int current = 0;

    private int subject;

    Button back_button;

    Button next_button;

    Button tinh_duyen_button;

    Button su_nghiep_button;

    TextView title;

    private String _title;

    TextView intro;

    ScrollView scroll;

    RelativeLayout animationLayout;
    /**
     * Kept so the selection handler can grow the height as rows of chosen cards fill. The cast in
     * onCreateView expects the animation layout's parent to be a LinearLayout.
     */
    LinearLayout.LayoutParams animationParams;

    /**
     * Index i holds the card dealt i-th. Unpicked entries become null once picking ends, and the
     * whole list is set to null when next is pressed.
     */
    private ArrayList<Card> tarot_cards = new ArrayList<>();

    /**
     * The card width is a seventh of the screen width and the height is 1.6 times that. For
     * example, 1080 px gives 154 by 246.
     */
    int sizeX, sizeY;

    /**
     * Packs the arguments under the keys that onCreate reads back.
     */
    public static TarotAnimation3Fragment newInstance(int total, String type, int subject, String title) {
        TarotAnimation3Fragment fragment = new TarotAnimation3Fragment();
        Bundle args = new Bundle();
        args.putString("Type", type);
        args.putInt("Total", total);
        args.putInt("Subject", subject);
        args.putString("Title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults. With total at 0, the guard in Card
        // makes every tap do nothing.
        if (getArguments() != null) {
            type = getArguments().getString("Type");
            total = getArguments().getInt("Total");
            subject = getArguments().getInt("Subject");
            _title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reuses the fragment_tarot_animation1 layout, so every view id below comes from it.
        View rootView = inflater.inflate(R.layout.fragment_tarot_animation1, container, false);
        setHasOptionsMenu(false);

        back_button = (Button)rootView.findViewById(R.id.tarot_animation_1_button_1);
        next_button = (Button)rootView.findViewById(R.id.tarot_animation_1_button_2);

        tinh_duyen_button = (Button)rootView.findViewById(R.id.tarot_animation_1_select_group_button_1);
        su_nghiep_button = (Button)rootView.findViewById(R.id.tarot_animation_1_select_group_button_2);

        back_button.setText("上一步");
        next_button.setText("下一步");
        // Stays hidden until the last required card is picked.
        next_button.setVisibility(View.INVISIBLE);

        tinh_duyen_button.setText("占卜爱情");
        su_nghiep_button.setText("占卜事业");

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap before the result screen comes up finds the list released below.
                if (tarot_cards == null)
                    return;
                ((MainActivity)getActivity()).showAdMobFull(TarotAnimationAllCardResultFragment.newInstance(total, type, subject, _title),1);
                // Clearing and nulling the list makes a repeated tap hit the guard above.
                // System.gc is only a request to the runtime.
                tarot_cards.clear();
                tarot_cards = null;
                animationLayout = null;
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bói bài Tarot animation 3 Screen", "Press button", "Next button");
                System.gc();
            }
        });

        tinh_duyen_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(1), 2);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bói bài Tarot animation 3 Screen", "Press button", "Tình duyên button");
            }
        });

        su_nghiep_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).showAdMobFull(TarotFragment.newInstance(2), 2);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bói bài Tarot animation 3 Screen", "Press button", "Sự nghiệp button");
            }
        });

        title = (TextView)rootView.findViewById(R.id.tarot_animation_1_menu_text);
        intro = (TextView)rootView.findViewById(R.id.tarot_animation_1_logo_text);
        title.setText(_title);
        intro.setText("洗牌和切牌都已经顺利完成，下面进入关键性的一步——抽牌，请从22张牌中选出你的牌阵所需要的牌。 抽牌的时候，请摒弃杂念，不要过多犹豫，相信第一感觉。 在开牌之前，请严格按照牌背面标出的数字顺序开牌，并确信你完全同意塔罗牌的占卜结果，愿意接受牌的建议。牌面、正位逆位都已经不可更改，在你心中一直默念着的问题，马上就有分晓。");

        int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        sizeX = screenWidth / 7;
        sizeY = (int) (1.6f * sizeX);
        // Since sizeY is 1.6 times sizeX, this is always sizeX for a positive width.
        int cardSize = sizeX < sizeY ? sizeX : sizeY;


        int space = 10;
        // The division is done on ints before the result becomes a float. For 1080 px this gives
        // (1080 - 154) / 22 = 42, so cards in a row sit 2 * 42 = 84 px apart.
        float deltaX = (screenWidth - cardSize) / (space * 2 + 2);

        scroll = (ScrollView)rootView.findViewById(R.id.tarot_animation_1_scroll);

        animationLayout = (RelativeLayout) rootView.findViewById(R.id.tarot_animation_1_animation);

        animationParams = (LinearLayout.LayoutParams) animationLayout.getLayoutParams();
        animationParams.width = screenWidth;
        // 2.5 card heights fits both dealt rows, since the lower row ends at 2.25 card heights.
        animationParams.height = (int) (2.5f * sizeY);
        animationLayout.setLayoutParams(animationParams);

        // Deal 22 cards in two rows of 11, sliding out from the screen centre
        for (int i = 0; i < 22; i++) {

            ImageView image = new ImageView(getActivity().getApplicationContext());

            // Each pass decodes its own downsampled bitmap of the same drawable.
            Bitmap img = decodeSampledBitmapFromResource(getActivity().getResources(), R.drawable.quanbai_2, sizeX, sizeY);

            // Centres a row of 11 cards. With the 1080 px numbers, startX is (1080 - 840 - 154) /
            // 2 = 43 and the last card starts at 883.
            float startX = (screenWidth - space * 2 * deltaX - cardSize) / 2;
            float finalX = startX + deltaX * i * 2;
            // Integer division: 246 / 8 gives a top margin of 30. The lower row starts at 30 + 246
            // + 30 = 307 after rounding.
            float finalY = sizeY / 8;
            if (i >= 11) {
                finalX = startX + deltaX * 2 * (i - 11);
                finalY = sizeY / 4 + sizeY;
            }

            image.setImageBitmap(img);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setLayoutParams(new RelativeLayout.LayoutParams(sizeX, sizeY));

            // With plain floats these are deltas from the view's layout position. The image still
            // sits at 0,0, so the deltas act as screen coordinates. It starts near the centre, for
            // example x = 540 - 77 = 463.
            TranslateAnimation slide = new TranslateAnimation(screenWidth / 2 - cardSize / 2, finalX, screenHeight / 2 - cardSize, finalY);
            slide.setDuration(500);
            // Staggers the deal by 100 ms per card, so the last card starts moving at 2.1 s.
            slide.setStartOffset(100 * i);
            slide.setFillAfter(true);
            slide.setAnimationListener(new MyAnimationListener(image, (int)finalX, (int)finalY));
            image.startAnimation(slide);

            // Ids run from 1 to 22, taps start at 0, and deltaX becomes the card's spacing unit.
            Card card = new Card(image, 0, i + 1, deltaX);
            tarot_cards.add(card);

        }

        // Adding the views after their animations are set lets each animation run once the view is
        // attached.
        for (int i = 0; i < tarot_cards.size(); i++) {
            animationLayout.addView(tarot_cards.get(i).image);
        }

        return rootView;
    }

    /**
     * Goes back to the previous step, rebuilt from the same type, subject and title.
     */
    public void onBack() {
        ((MainActivity)getActivity()).showAdMobFull(TarotAnimation2Fragment.newInstance(type, subject, _title),2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Bói bài Tarot animation 3 Screen", "Press button", "Back button");
    }

    /**
     * Wraps the bitmap in a drawable that rotates by angle about the bitmap centre. save and
     * restore keep the rotation from affecting later drawing on the same canvas.
     */
    Drawable getRotateDrawable(final Bitmap b, final float angle) {
        final BitmapDrawable drawable = new BitmapDrawable(getResources(), b) {
            @Override
            public void draw(final Canvas canvas) {
                canvas.save();
                canvas.rotate(angle, b.getWidth() / 2, b.getHeight() / 2);
                super.draw(canvas);
                canvas.restore();
            }
        };
        return drawable;
    }

    /**
     * The first pass reads only the image size. The second pass decodes at the sample size chosen
     * from that size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Takes the smaller of the rounded height and width ratios. For example, a 400 by 640 image
     * asked for 154 by 246 gives round(2.6) = 3 for both, so the sample size is 3. Images no
     * larger than requested keep a sample size of 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    class Card {

        ImageView image;

        /**
         * Taps received by this card: 1 means lifted, 2 means chosen.
         */
        int count;

        /**
         * Position in its dealt row. Lower-row ids 12 to 22 are cut to 1 to 11 on the first tap,
         * so the cut happens only once.
         */
        int id;

        /**
         * Half the gap between neighbouring cards, used as the unit for horizontal target
         * positions.
         */
        float size;

        /**
         * Lower-row cards already sit about 1.1 card heights lower. Subtracting this makes both
         * rows land on the same target rows.
         */
        float offset = 0;

        public boolean isSelected;

        public Card(ImageView image, int count, int id, final float size) {
            this.image = image;
            this.count = count;
            this.id = id;
            this.size = size;
            // First tap lifts the card, second tap moves it into the selected rows
            this.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps once enough cards have been picked.
                    if (current >= total) return;

                    Card.this.count++;
                    if (Card.this.id > 11) {
                        Card.this.id -= 11;
                        offset = 1.1f;
                    }
                    if (Card.this.count == 1) {
                        // RELATIVE_TO_SELF is relative to the card's own size: it lifts the card
                        // by 10% of its height. The later slideBig starts from that -0.1 so the
                        // motion continues without a jump.
                        TranslateAnimation slideSmall = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.1f);
                        slideSmall.setDuration(200);
                        slideSmall.setFillAfter(true);
                        image.startAnimation(slideSmall);
                    } else if (Card.this.count == 2) {
                        current++;
                        isSelected = true;

                        TranslateAnimation slideBig;
                        // Picks 1 to 5 fill the first target row, 6 to 10 the second and later
                        // picks the third. -(id-1)*2*size moves the card back to startX, and
                        // 5*size per slot spaces the picks. For example, id 4 as the second pick
                        // gives -6size + 5size = -size, which lands it at startX + 5size.
                        if (current < 6) {
                            slideBig = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, -(Card.this.id - 1) * size * 2 + size * 5 * (current - 1), Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 2.2f - offset);
                            // Grows the container so the new row of chosen cards is visible.
                            animationParams.height = (int) (3.5f * sizeY);
                            animationLayout.setLayoutParams(animationParams);
                        } else if (current < 11) {
                            slideBig = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, -(Card.this.id - 1) * size * 2 + size * 5 * (current - 6), Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 3.3f - offset);
                            animationParams.height = (int) (4.5f * sizeY);
                            animationLayout.setLayoutParams(animationParams);
                        } else {
                            slideBig = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, -(Card.this.id - 1) * size * 2 + size * 5 * (current - 11), Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 4.4f - offset);
                            animationParams.height = (int) (5.6f * sizeY);
                            animationLayout.setLayoutParams(animationParams);
                        }
                        slideBig.setDuration(500);
                        slideBig.setFillAfter(true);
                        image.startAnimation(slideBig);
                        // Stops this card from reacting to further taps after it has been chosen.
                        image.setClickable(false);

                        // The last pick removes every unchosen card and shows the next button.
                        // That assignment is repeated for each removed card.
                        if (current == total) {
                            for (int i = 0; i < tarot_cards.size(); i++) {
                                if (!tarot_cards.get(i).isSelected) {
                                    animationLayout.removeView(tarot_cards.get(i).image);
                                    tarot_cards.set(i, null);
                                    next_button.setVisibility(View.VISIBLE);

                                }
                            }

                            // The 100 ms delay lets the enlarged layout take effect before
                            // scrolling to the bottom.
                            scroll.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            }, 100);



                        }
                    }
                }
            });
        }
    }

    /**
     * Turns a finished deal animation into real margins, so the card's layout position and tap
     * area match where it was drawn.
     */
    private class MyAnimationListener implements Animation.AnimationListener {

        ImageView imageView;
        int x, y;

        public MyAnimationListener(ImageView imageView, int x, int y) {
            this.imageView = imageView;
            this.x = x;
            this.y = y;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Clearing first removes the kept fill offset. Otherwise the offset would add to the
            // new margins and shift the card twice.
            imageView.clearAnimation();
            // Uses the view's measured size, so the card keeps its sizeX by sizeY dimensions.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    imageView.getWidth(), imageView.getHeight());
            lp.setMargins(x, y, 0, 0);
            imageView.setLayoutParams(lp);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen name each time the fragment returns to the foreground.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Bói bài Tarot animation 3 Screen");
    }
}
