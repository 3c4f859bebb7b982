/*
 * Shows a detail menu for one zodiac object: its name, date and image, a header, and six buttons
 * whose captions are chosen by the object's id. newInstance stores the object as a Parcelable
 * under the "Object" argument key, and onCreate reads it back before onCreateView uses it. Each of
 * the six buttons opens a ZodiacEntryFragment for the same object through
 * MainActivity.showAdMobFull with code 1. It passes the button's current caption as the second
 * argument and then records the press through GoogleAnalytic. The back control instead hands a new
 * ZodiacObjectFragment to showAdMobFull with code 2, and onResume reports the screen name each
 * time the fragment resumes.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;

public class ZodiacObjectDetailFragment extends Fragment {
    /**
     * Set only in onCreate from the arguments, so it stays null when the fragment was built
     * without them; onCreateView and onBack read it with no null check, so instances should come
     * from newInstance.
     */
    private ZodiacObject object;
    /**
     * The six buttons are fields rather than locals because each click listener reads its own
     * button's caption when clicked; all six are assigned in onCreateView and replaced whenever
     * the view is inflated again.
     */
    Button buttonTimHieu;
    Button buttonCaTinh;
    Button buttonConTrai;
    Button buttonConGai;
    Button buttonTinhYeu;
    Button buttonUuNhuocDiem;

    /**
     * The framework needs this empty public constructor to recreate the fragment; the object is
     * then restored from the saved arguments Bundle, not from constructor parameters.
     */
    public ZodiacObjectDetailFragment() {
    }

    /**
     * "Object" is the same key onCreate reads, so changing it here means changing it there too.
     */
    public static ZodiacObjectDetailFragment newInstance(ZodiacObject object) {
        ZodiacObjectDetailFragment fragment = new ZodiacObjectDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("Object", object);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when setArguments was never called, as happens when the fragment
        // is built without newInstance; object then keeps its null default.
        if (getArguments() != null) {
            object = getArguments().getParcelable("Object");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework itself adds the returned view to container.
        View rootView = inflater.inflate(R.layout.fragment_zodiac_object_detail, container, false);

        TextView tvMenuText = (TextView) rootView.findViewById(R.id.zodiac_object_detail_menu_text);
        TextView tvName = (TextView) rootView.findViewById(R.id.zodiac_object_detail_name);
        TextView tvDate = (TextView) rootView.findViewById(R.id.zodiac_object_detail_date);
        ImageView imgObject = (ImageView) rootView.findViewById(R.id.zodiac_object_detail_image);

        tvName.setText(object.getName());
        tvDate.setText(object.getDate());

        // The drawable is looked up by the resource name that getImageSource returns.
        // getIdentifier returns 0 when the app package has no drawable of that name, and
        // getDrawable then throws Resources.NotFoundException.
        int imageId = getActivity().getResources().getIdentifier(object.getImageSource(), "drawable", getActivity().getPackageName());
        imgObject.setImageDrawable(getActivity().getResources().getDrawable(imageId));

        ImageView btBack = (ImageView) rootView.findViewById(R.id.zodiac_object_detail_menu_back);

        buttonTimHieu = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_1);
        buttonCaTinh = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_2);
        buttonConTrai = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_3);
        buttonConGai = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_4);
        buttonTinhYeu = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_5);
        buttonUuNhuocDiem = (Button) rootView.findViewById(R.id.zodiac_object_detail_button_6);

        // Ids 1 to 12 each pick one set of seven captions: the header and buttonTimHieu get the
        // same text, and the other five add a fixed suffix per button. For id 2, buttonCaTinh
        // reads "金牛座个性" and buttonUuNhuocDiem reads "金牛座优缺点".
        switch (object.getId()) {
            case 1:
                tvMenuText.setText("探索白羊座");
                buttonTimHieu.setText("探索白羊座");
                buttonCaTinh.setText("白羊座个性");
                buttonConTrai.setText("白羊座男生");
                buttonConGai.setText("白羊座女生");
                buttonTinhYeu.setText("白羊座爱情");
                buttonUuNhuocDiem.setText("白羊座优缺点");
                break;
            case 2:
                tvMenuText.setText("探索金牛座");
                buttonTimHieu.setText("探索金牛座");
                buttonCaTinh.setText("金牛座个性");
                buttonConTrai.setText("金牛座男生");
                buttonConGai.setText("金牛座女生");
                buttonTinhYeu.setText("金牛座爱情");
                buttonUuNhuocDiem.setText("金牛座优缺点");
                break;
            case 3:
                tvMenuText.setText("探索双子座");
                buttonTimHieu.setText("探索双子座");
                buttonCaTinh.setText("双子座个性");
                buttonConTrai.setText("双子座男生");
                buttonConGai.setText("双子座女生");
                buttonTinhYeu.setText("双子座爱情");
                buttonUuNhuocDiem.setText("双子座优缺点");
                break;
            case 4:
                tvMenuText.setText("探索巨蟹座");
                buttonTimHieu.setText("探索巨蟹座");
                buttonCaTinh.setText("巨蟹座个性");
                buttonConTrai.setText("巨蟹座男生");
                buttonConGai.setText("巨蟹座女生");
                buttonTinhYeu.setText("巨蟹座爱情");
                buttonUuNhuocDiem.setText("巨蟹座优缺点");
                break;
            case 5:
                tvMenuText.setText("探索狮子座");
                buttonTimHieu.setText("探索狮子座");
                buttonCaTinh.setText("狮子座个性");
                buttonConTrai.setText("狮子座男生");
                buttonConGai.setText("狮子座女生");
                buttonTinhYeu.setText("狮子座爱情");
                buttonUuNhuocDiem.setText("狮子座优缺点");
                break;
            case 6:
                tvMenuText.setText("探索处女座");
                buttonTimHieu.setText("探索处女座");
                buttonCaTinh.setText("处女座个性");
                buttonConTrai.setText("处女座男生");
                buttonConGai.setText("处女座女生");
                buttonTinhYeu.setText("处女座爱情");
                buttonUuNhuocDiem.setText("处女座优缺点");
                break;
            case 7:
                tvMenuText.setText("探索天秤座");
                buttonTimHieu.setText("探索天秤座");
                buttonCaTinh.setText("天秤座个性");
                buttonConTrai.setText("天秤座男生");
                buttonConGai.setText("天秤座女生");
                buttonTinhYeu.setText("天秤座爱情");
                buttonUuNhuocDiem.setText("天秤座优缺点");
                break;
            case 8:
                tvMenuText.setText("探索天蝎座");
                buttonTimHieu.setText("探索天蝎座");
                buttonCaTinh.setText("天蝎座个性");
                buttonConTrai.setText("天蝎座男生");
                buttonConGai.setText("天蝎座女生");
                buttonTinhYeu.setText("天蝎座爱情");
                buttonUuNhuocDiem.setText("天蝎座优缺点");
                break;
            case 9:
                tvMenuText.setText("探索射手座");
                buttonTimHieu.setText("探索射手座");
                buttonCaTinh.setText("射手座个性");
                buttonConTrai.setText("射手座男生");
                buttonConGai.setText("射手座女生");
                buttonTinhYeu.setText("射手座爱情");
                buttonUuNhuocDiem.setText("射手座优缺点");
                break;
            case 10:
                tvMenuText.setText("探索魔羯座");
                buttonTimHieu.setText("探索魔羯座");
                buttonCaTinh.setText("魔羯座个性");
                buttonConTrai.setText("魔羯座男生");
                buttonConGai.setText("魔羯座女生");
                buttonTinhYeu.setText("魔羯座爱情");
                buttonUuNhuocDiem.setText("魔羯座优缺点");
                break;
            case 11:
                tvMenuText.setText("探索水瓶座");
                buttonTimHieu.setText("探索水瓶座");
                buttonCaTinh.setText("水瓶座个性");
                buttonConTrai.setText("水瓶座男生");
                buttonConGai.setText("水瓶座女生");
                buttonTinhYeu.setText("水瓶座爱情");
                buttonUuNhuocDiem.setText("水瓶座优缺点");
                break;
            case 12:
                tvMenuText.setText("探索双鱼座");
                buttonTimHieu.setText("探索双鱼座");
                buttonCaTinh.setText("双鱼座个性");
                buttonConTrai.setText("双鱼座男生");
                buttonConGai.setText("双鱼座女生");
                buttonTinhYeu.setText("双鱼座爱情");
                buttonUuNhuocDiem.setText("双鱼座优缺点");
                break;
            // Any other id keeps the captions the layout defines, and the listeners below then
            // pass those layout texts on unchanged.
            default:
                break;
        }
        // Back goes through the public onBack method, so the navigation and its tracking live in
        // one place.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // The caption is read when the button is clicked, not when the listener is set. The string
        // passed to ZodiacEntryFragment.newInstance is therefore exactly what the switch above
        // assigned, so editing a caption changes what the entry fragment receives.
        buttonTimHieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonTimHieu.getText().toString()),
                        1);
                // Only the last label argument differs between the six listeners; the screen,
                // category and action strings are shared, and the event is sent after
                // showAdMobFull returns.
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Thông Tin Chung button");
            }
        });

        // Same pattern as buttonTimHieu; for id 2 this passes "金牛座个性" as the second argument.
        buttonCaTinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonCaTinh.getText().toString()),
                        1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Cá Tính button");
            }
        });

        buttonConTrai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonConTrai.getText().toString()),
                        1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Con Trai button");
            }
        });

        buttonConGai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonConGai.getText().toString()),
                        1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Con Gái button");
            }
        });

        buttonTinhYeu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonTinhYeu.getText().toString()),
                        1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Tình Yêu button");
            }
        });

        // The last of the six listeners; for id 12 its caption, and so the passed string, is
        // "双鱼座优缺点".
        buttonUuNhuocDiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).showAdMobFull(ZodiacEntryFragment.newInstance(object, buttonUuNhuocDiem.getText().toString()),
                        1);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                        "Chi tiết Cung Hoàng Đạo Screen",
                        "Press Button",
                        "Ưu Nhược Điểm button");
            }
        });
        // The button fields keep references to children of this view until the next onCreateView
        // call replaces them.
        return rootView;
    }

    /**
     * Builds a fresh ZodiacObjectFragment for the same object and passes it to showAdMobFull with
     * code 2, then logs the press. The cast requires the fragment to be attached to a
     * MainActivity, because getActivity returns null after detaching.
     */
    public void onBack() {
        ((MainActivity) getActivity()).showAdMobFull(ZodiacObjectFragment.newInstance(object),
                2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker,
                "Chi tiết Cung Hoàng Đạo Screen",
                "Press Button",
                "Back button");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name is sent on every resume, not only on first display, so coming back to this
        // fragment from another screen reports it again.
        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Chi tiết Cung Hoàng Đạo Screen");
    }
}
