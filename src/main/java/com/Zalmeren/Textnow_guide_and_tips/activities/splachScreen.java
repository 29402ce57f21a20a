/*
 * Shows a splash layout, fetches a JSON config with Volley and stores one pull entry in the static
 * list config.myjson, with the request address in config.url. When the response arrives,
 * pull_statut "1" opens pull_activity and any other value opens MainActivity. A network error or a
 * missing key opens MainActivity with the list left empty. pull_activity reads entry 0 of this
 * list and returns here when it is empty.
 */
package com.Zalmeren.Textnow_guide_and_tips.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Zalmeren.Textnow_guide_and_tips.R;
import com.Zalmeren.Textnow_guide_and_tips.classes.PostItem;
import com.Zalmeren.Textnow_guide_and_tips.classes.pull;
import com.Zalmeren.Textnow_guide_and_tips.services.config;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class splachScreen extends AppCompatActivity {

    private static final String TAG = "FragmentActivity";
    private TextView title;
    private TextView subtitle;
    private TextView body;
    private ImageView imageView;


    private ArrayList<PostItem> postItems;


    private int CURRENT_POSITION = 0;


    private com.facebook.ads.InterstitialAd interstitialAdFb;
    private InterstitialAd interstitialAd;
    private String fbBanner;
    private String adBanner;
    private String fbInter;
    private String adInter;
    private LinearLayout admobAds,fbAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setTheme(R.style.MyTheme);
        setContentView(R.layout.activity_splach_screen);

        // Element 0 holds the default config address in Base64; only that element is used.
        String[] Encoded_urls = {
                "aHR0cHM6Ly91cGtleXdvcmRzLmNvbS90ZXh0bm93MS9hcHAuanNvbg"
        };

        // A config_url extra points the request at another server; without it the built-in
        // address is requested. The decoded bytes become a String in the platform default charset.
        String config_url = getIntent().getStringExtra("config_url");
        if (config_url != null) {
            pull_url(config_url);
        } else {
            pull_url(new String(Base64.decode(Encoded_urls[0],Base64.DEFAULT)));
        }

    }



    /**
     * Reads the admob_banner, admob_inter, fb_banner and fb_inter extras into the ad id fields,
     * keeps the Facebook holder hidden and shows the AdMob one, then adds the banner. It needs
     * goLeft, holderfb and holderad in the inflated layout, or findViewById returns null and the
     * next call throws.
     */
    private void init() {
        postItems = new ArrayList<>();
        findViewById(R.id.goLeft).setEnabled(false);
        imageView = findViewById(R.id.imageView);
        title = findViewById(R.id.txt_post_title);
        subtitle = findViewById(R.id.txt_post_subtitle);
        body = findViewById(R.id.txt_post_body);
        fbAds =  findViewById(R.id.holderfb);
        admobAds = findViewById(R.id.holderad);
        fbAds.setVisibility(View.GONE);
        admobAds.setVisibility(View.VISIBLE);
        adBanner = getIntent().getStringExtra("admob_banner");
        adInter = getIntent().getStringExtra("admob_inter");
        fbBanner = getIntent().getStringExtra("fb_banner");
        fbInter = getIntent().getStringExtra("fb_inter");
        showAdmobAds();
    }





    // Loads the remote config and opens either the pull screen or the main screen
    private void pull_url(String url) {
        // Clearing first makes the get(0) after add read this response's entry rather than one
        // left from an earlier load. It also leaves the list empty if the request fails.
        config.myjson.clear();
        config.url = url;

        // The null body makes this a plain GET. Volley runs the two listeners on the main thread,
        // so they can start activities directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // All five keys are required. If any is missing, getString throws,
                            // nothing is added and the main screen opens as on an error.
                            String statut = response.getString("pull_statut");
                            String pull_icon = response.getString("pull_icon");
                            String pull_content = response.getString("pull_content");
                            String pull_btn_text = response.getString("pull_btn_text");
                            String pull_link = response.getString("pull_link");

                            config.myjson.add(new pull(statut,pull_icon,pull_content,pull_btn_text,pull_link));


                            // getString turns a JSON number into text, so both 1 and "1" open
                            // pull_activity, while "0", "true" or " 1" open MainActivity.
                            if(config.myjson.get(0).getPull_statut().equals("1")){

                                startActivity(new Intent(splachScreen.this, pull_activity.class));

                            } else {

                                startActivity(new Intent(splachScreen.this, MainActivity.class));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            startActivity(new Intent(splachScreen.this, MainActivity.class));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached on a network failure, a non-success status or a body that is not
                        // a JSON object. config.myjson stays cleared in these cases.
                        startActivity(new Intent(splachScreen.this, MainActivity.class));

                    }
                }
        );


        // Each call creates and starts a new request queue for this single request.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(jsonObjectRequest);

    }





    /**
     * Builds a standard-size banner for the unit id in adBanner, which is null unless init read it
     * from the admob_banner extra. An exception from loadAd only shows a toast, and the view is
     * still added to holderad afterward.
     */
    private void showAdmobAds() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adBanner);

        LinearLayout layout = findViewById(R.id.holderad);
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            adView.loadAd(adRequest);
        }
        catch (Exception e)
        {
            Toast.makeText(this,"Admob Id Error",Toast.LENGTH_SHORT).show();
        }
        layout.addView(adView);
    }











}
