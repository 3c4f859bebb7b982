/*
 * Shows the horoscope of one zodiac sign for six periods: today, tomorrow, this week, next week,
 * this month and the year. onCreateView maps the sign's Chinese name to an English sign name. It
 * starts a Volley GET for the first five texts and reads the yearly text from the DB_CungHD_2019
 * database. When the response arrives it parses the JSON into the five fields and calls
 * refresh(1), which shows the chosen period's HTML in the WebView and swaps the tab buttons. The
 * period number stored in id is shared with the share button, which turns the current text into
 * plain text. The progress dialog is shown before the request, hidden when the response comes and
 * dismissed with the view.
 */
package com.telvadex.hoangdao.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.telvadex.hoangdao.AnalyticsApplication;
import com.telvadex.hoangdao.MainActivity;
import com.telvadex.hoangdao.R;
import com.telvadex.hoangdao.database.DB_CungHD_2019;
import com.telvadex.hoangdao.object.zodiac_object.ZodiacObject;
import com.telvadex.hoangdao.ulti.GoogleAnalytic;
import com.telvadex.hoangdao.ulti.InfoDialogManager;
import com.telvadex.hoangdao.ulti.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each period has two buttons: the plain set marks the selected tab and has empty click handlers,
 * and the "a" set is the clickable one for the periods not selected.
 */
public class ZodiacFateFragment extends Fragment {
    private ZodiacObject object;

    private Button button1, button2, button3, button4, button5, button6;
    /**
     * Only the "a" buttons call refresh, so a click always comes from a tab that is not the
     * selected one.
     */
    private Button button1a, button2a, button3a, button4a, button5a, button6a;
    private ProgressDialog pDialog;
    public static final String TAG = ZodiacFateFragment.class.getSimpleName();
    WebView content;
    TextView date;
    TextView name;
    TextView title;
    /**
     * The first five hold the HTML fragments from the JSON response, and year holds the text from
     * the local database; each stays null until it is loaded.
     */
    private String today, tomorrow, week, nextweek, month, year;
    /**
     * Currently shown period, 1 to 6; it stays 0 until the first refresh, and then the share
     * button sends only the sign's name and date with an empty body.
     */
    int id = 0;

    InfoDialogManager alert = new InfoDialogManager();

    public static ZodiacFateFragment newInstance(ZodiacObject object) {
        ZodiacFateFragment fragment = new ZodiacFateFragment();
        Bundle args = new Bundle();
        args.putParcelable("Object", object);
        fragment.setArguments(args);
        return fragment;
    }

    public ZodiacFateFragment() {
        // Required empty public constructor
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
        View v = inflater.inflate(R.layout.fragment_zodiac_fate, container, false);

        // A non-cancelable dialog blocks the screen until getFateFromUrl's response or error
        // listener hides it.
        pDialog = new ProgressDialog(getActivity());
        // Showing progress dialog before making http request
        pDialog.setMessage("请稍等...");
        pDialog.setCancelable(false);

        ImageView backButton = (ImageView) v.findViewById(R.id.zodiac_fate_menu_back);
        ImageView share = (ImageView) v.findViewById(R.id.zodiac_fate_menu_share);
        ImageView imageView = (ImageView) v.findViewById(R.id.zodiac_fate_image);
        // The drawable is looked up by the name held in the object, so that name must match a
        // drawable resource in this package.
        final int imagesource = getActivity().getResources().getIdentifier(object.getImageSource(), "drawable", getActivity().getPackageName());
        imageView.setImageDrawable(getActivity().getResources().getDrawable(imagesource));
        title = (TextView) v.findViewById(R.id.zodiac_fate_menu_text);
        name = (TextView) v.findViewById(R.id.zodiac_fate_name);
        date = (TextView) v.findViewById(R.id.zodiac_fate_date);
        content = (WebView) v.findViewById(R.id.zodiac_fate_content);
        content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        title.setText("星座运势");

        name.setText(object.getName());
        date.setText(object.getDate());

        button1 = (Button) v.findViewById(R.id.zodiac_fate_button_1);
        button2 = (Button) v.findViewById(R.id.zodiac_fate_button_2);
        button3 = (Button) v.findViewById(R.id.zodiac_fate_button_3);
        button4 = (Button) v.findViewById(R.id.zodiac_fate_button_4);
        button5 = (Button) v.findViewById(R.id.zodiac_fate_button_5);
        button6 = (Button) v.findViewById(R.id.zodiac_fate_button_6);

        button1a = (Button) v.findViewById(R.id.zodiac_fate_button_1_a);
        button2a = (Button) v.findViewById(R.id.zodiac_fate_button_2_a);
        button3a = (Button) v.findViewById(R.id.zodiac_fate_button_3_a);
        button4a = (Button) v.findViewById(R.id.zodiac_fate_button_4_a);
        button5a = (Button) v.findViewById(R.id.zodiac_fate_button_5_a);
        button6a = (Button) v.findViewById(R.id.zodiac_fate_button_6_a);

        button1.setText("今日");
        button2.setText("明日");
        button3.setText("本周");
        button4.setText("下周");
        button5.setText("本月");
        button6.setText("2O19年");

        button1a.setText("今日");
        button2a.setText("明日");
        button3a.setText("本周");
        button4a.setText("下周");
        button5a.setText("本月");
        button6a.setText("2O19年");

        // Starts on period 1: the selected-marker button for today is shown and its "a" twin
        // hidden, matching what refresh(1) sets once data arrives.
        button1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        button4.setVisibility(View.GONE);
        button5.setVisibility(View.GONE);
        button6.setVisibility(View.GONE);

        button1a.setVisibility(View.GONE);
        button2a.setVisibility(View.VISIBLE);
        button3a.setVisibility(View.VISIBLE);
        button4a.setVisibility(View.VISIBLE);
        button5a.setVisibility(View.VISIBLE);
        button6a.setVisibility(View.VISIBLE);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each handler passes its period number to refresh and then logs the tap.
        button1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(1);

                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Hôm Nay button");
            }
        });
        button2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(2);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Ngày Mai button");
            }
        });
        button3a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(3);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Tuần Này button");
            }
        });
        button4a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(4);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Tuần Sau button");
            }
        });
        button5a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(5);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Tháng Này button");
            }
        });
        button6a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh(6);
                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Năm 2016 button");
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        // Builds plain text from the HTML of whichever period id points at.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String htmlString = "";
                // The replaceAll calls add a <br> after list items, table rows and cells, so that
                // each one ends on its own line after Html.fromHtml flattens the markup into text.
                if (id == 1) {
                    htmlString = today.replaceAll("</li>","</li><br>");
                } else if (id == 2) {
                    htmlString = tomorrow.replaceAll("</li>","</li><br>");
                } else if (id == 3) {
                    htmlString = week.replaceAll("</tr>","</tr><br>").replaceAll("</td>","</td><br>");
                } else if (id == 4) {
                    htmlString = nextweek.replaceAll("</tr>","</tr><br>").replaceAll("</td>","</td><br>");
                } else if (id == 5) {
                    htmlString = month.replaceAll("</tr>","</tr><br>").replaceAll("</td>","</td><br>");
                } else if (id == 6) {
                    // The yearly text is shared without added breaks.
                    htmlString = year;
                }

                // The header lines are the sign's name and date, read from the labels set in
                // onCreateView.
                String htmlFirstTitle = "\n\n" + name.getText().toString() + "\n" + date.getText().toString();
                // Html.fromHtml returns styled text, and the string concatenation keeps only its
                // characters.
                String htmlTitle = "\n" + Html.fromHtml(htmlString);

                ShareHelper helper = new ShareHelper(getActivity(), "https://play.google.com/store/apps/details?id=com.telvadex.hoangdao", htmlFirstTitle, htmlTitle);
                helper.share();

                GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Share button");
            }
        });

        // Maps the displayed sign name to the English name the service expects; a name not in the
        // list leaves fate empty, so the query has no type and the year lookup gets an empty
        // string. Example: "狮子座" gives fate "Leo" and the query parameter type=Leo.
        String fate = "";
        if (object.getName().equals("白羊座")) {
            fate = "Aries";
        } else if (object.getName().equals("金牛座")) {
            fate = "Taurus";
        } else if (object.getName().equals("双子座")) {
            fate = "Gemini";
        } else if (object.getName().equals("巨蟹座")) {
            fate = "Cancer";
        } else if (object.getName().equals("狮子座")) {
            fate = "Leo";
        } else if (object.getName().equals("处女座")) {
            fate = "Virgo";
        } else if (object.getName().equals("天秤座")) {
            fate = "Libra";
        } else if (object.getName().equals("天蝎座")) {
            fate = "Scorpio";
        } else if (object.getName().equals("射手座")) {
            fate = "Sagittarius";
        } else if (object.getName().equals("魔羯座")) {
            fate = "Capricorn";
        } else if (object.getName().equals("水瓶座")) {
            fate = "Aquarius";
        } else if (object.getName().equals("双鱼座")) {
            fate = "Pisces";
        }

        String url = "http://app.horoscope.example/service/12cunghd/index.php?task=view&type=" + fate;
        // The request only starts here; its response comes back later. The year text is read right
        // away from the database, so year is usually set before the first refresh.
        getFateFromUrl(url);
        getYear(fate);

        return v;
    }

    /**
     * Navigates to a new FateFragment instead of popping a back stack.
     */
    public void onBack() {
        // Backto Zodiac Content
        ((MainActivity) getActivity()).showAdMobFull(new FateFragment(), 2);
        GoogleAnalytic.sendActiontracker(MainActivity.mTracker, "Xem Vận Mệnh Screen", "Press Button", "Back button");
    }

    /**
     * Stores the period in id for the share button and clears the WebView before loading the new
     * HTML.
     */
    public void refresh(int id) {
        this.id = id;
        content.loadUrl("about:blank");
        // The four-tab check leaves year as it is; the other five fields are set to empty text if
        // still null, so a failed download renders a blank page.
        if (today == null) {
            today = "";
        }
        if (tomorrow == null) {
            tomorrow = "";
        }
        if (week == null) {
            week = "";
        }
        if (nextweek == null) {
            nextweek = "";
        }
        if (month == null) {
            month = "";
        }
        // Each branch shows the selected marker for its period, hides that period's clickable "a"
        // button, shows the other five, and loads that period's text. Example: refresh(3) shows
        // button3, hides button3a and loads week.
        if (id == 1) {
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button1a.setVisibility(View.GONE);
            button2a.setVisibility(View.VISIBLE);
            button3a.setVisibility(View.VISIBLE);
            button4a.setVisibility(View.VISIBLE);
            button5a.setVisibility(View.VISIBLE);
            button6a.setVisibility(View.VISIBLE);
            // With a null base URL the HTML is loaded as data rather than fetched; the format only
            // adds a space on each side of the text.
            content.loadDataWithBaseURL(null, String.format(" %s ", today), "text/html", "UTF-8", null);
        } else if (id == 2) {
            button2.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button2a.setVisibility(View.GONE);
            button1a.setVisibility(View.VISIBLE);
            button3a.setVisibility(View.VISIBLE);
            button4a.setVisibility(View.VISIBLE);
            button5a.setVisibility(View.VISIBLE);
            button6a.setVisibility(View.VISIBLE);
            content.loadDataWithBaseURL(null, String.format(" %s ", tomorrow), "text/html", "UTF-8", null);
        } else if (id == 3) {
            button3.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button3a.setVisibility(View.GONE);
            button1a.setVisibility(View.VISIBLE);
            button2a.setVisibility(View.VISIBLE);
            button4a.setVisibility(View.VISIBLE);
            button5a.setVisibility(View.VISIBLE);
            button6a.setVisibility(View.VISIBLE);
            content.loadDataWithBaseURL(null, String.format(" %s ", week), "text/html", "UTF-8", null);
        } else if (id == 4) {
            button4.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button4a.setVisibility(View.GONE);
            button1a.setVisibility(View.VISIBLE);
            button2a.setVisibility(View.VISIBLE);
            button3a.setVisibility(View.VISIBLE);
            button5a.setVisibility(View.VISIBLE);
            button6a.setVisibility(View.VISIBLE);
            content.loadDataWithBaseURL(null, String.format(" %s ", nextweek), "text/html", "UTF-8", null);
        } else if (id == 5) {
            button5.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button6.setVisibility(View.GONE);
            button5a.setVisibility(View.GONE);
            button1a.setVisibility(View.VISIBLE);
            button2a.setVisibility(View.VISIBLE);
            button3a.setVisibility(View.VISIBLE);
            button4a.setVisibility(View.VISIBLE);
            button6a.setVisibility(View.VISIBLE);
            content.loadDataWithBaseURL(null, String.format(" %s ", month), "text/html", "UTF-8", null);
        } else if (id == 6) {
            button6.setVisibility(View.VISIBLE);
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
            button3.setVisibility(View.GONE);
            button4.setVisibility(View.GONE);
            button5.setVisibility(View.GONE);
            button6a.setVisibility(View.GONE);
            button1a.setVisibility(View.VISIBLE);
            button2a.setVisibility(View.VISIBLE);
            button3a.setVisibility(View.VISIBLE);
            button4a.setVisibility(View.VISIBLE);
            button5a.setVisibility(View.VISIBLE);
            content.loadDataWithBaseURL(null, String.format(" %s ", year), "text/html", "UTF-8", null);
        }
    }

    private void showpDialog() {
        pDialog.show();
    }

    private void hidepDialog() {
        // hide() keeps the dialog object, so it can be shown again.
        pDialog.hide();
    }

    /**
     * The dialog is only hidden once the answer comes, so its window is released here with the
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pDialog.dismiss();
    }

    /**
     * The Volley listeners are called on the main thread, so they can update fields and views
     * directly.
     */
    private void getFateFromUrl(String url) {
        showpDialog();
        // Creating volley request obj
        StringRequest stringReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, response);

                // This literal reply is treated as having no data: the dialog is hidden and
                // nothing is shown.
                if (response.equals("Ket thuc danh sach.")) {
                    hidepDialog();
                } else {
                    try {
                        // Fields are assigned one by one, so a JSON error partway through keeps
                        // the values already read and shows the error dialog.
                        JSONObject jsonObject = new JSONObject(response);
                        today = jsonObject.getString("today");
                        tomorrow = jsonObject.getString("tomorrow");
                        week = jsonObject.getString("week");
                        nextweek = jsonObject.getString("nextweek");
                        month = jsonObject.getString("month");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        alert.showAlertDialog(getActivity(),"发生错误！" , "不能下载数据！", false);
                    }
                    // Runs whether or not parsing succeeded, which shows the today tab after the
                    // alert on failure.
                    refresh(1);
                    hidepDialog();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors show the same alert as a parse failure and leave every
                // text field null until a tab is tapped.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                alert.showAlertDialog(getActivity(),"发生错误！" , "不能下载数据！", false);
                hidepDialog();
            }
        });

        // Adding request to request queue
        AnalyticsApplication.getInstance().addToRequestQueue(stringReq, "string_req");
    }

    /**
     * Reads the yearly text for the English sign name in the cung argument from the singleton
     * database helper; this runs on the calling thread.
     */
    private void getYear(String cung){
        DB_CungHD_2019 db_CungHD_2019 = DB_CungHD_2019.getInstance(getActivity());
        year = db_CungHD_2019.getYear(cung);
    }

    /**
     * Reports the screen view each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        GoogleAnalytic.sendScreenName(MainActivity.mTracker, "Xem Vận Mệnh Screen");
    }
}
