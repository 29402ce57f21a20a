/*
 * Shows a promotional screen whose text, button label, icon and button link all come from entry 0
 * of the static list config.myjson, which splachScreen fills from its remote JSON. The button
 * opens that link with an ACTION_VIEW intent. If no app can handle it, the button retries once
 * with plain flags and then shows a toast. The ad helpers read ad unit ids from intent extras and
 * add a banner to the holderad container.
 */
package com.Zalmeren.Textnow_guide_and_tips.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Zalmeren.Textnow_guide_and_tips.R;
import com.Zalmeren.Textnow_guide_and_tips.classes.PostItem;
import com.Zalmeren.Textnow_guide_and_tips.services.config;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Screen filled entirely from entry 0 of config.myjson; while that list is empty, the splash
 * screen opens to load it again.
 */
public class pull_activity extends AppCompatActivity  {

    private static final String TAG = "FragmentActivity";
    private TextView title;
    private TextView subtitle;
    private TextView body;
    private ImageView imageView;

    TextView content;

    ImageView icon;

    Button btn;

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
        // This check runs before any layout is inflated. The return matters because every get(0)
        // below would throw IndexOutOfBoundsException on an empty list.
        if (config.myjson.isEmpty()) {
            startActivity(new Intent(this, splachScreen.class));
            finish();
            return;
        }
        // The theme is set before setContentView so the views inflated from the layout use
        // MyTheme.
        setTheme(R.style.MyTheme);
        setContentView(R.layout.pull_activity);

        icon = findViewById(R.id.icon);
        content = findViewById(R.id.content);
        btn = findViewById(R.id.btn);

        content.setText(config.myjson.get(0).getPull_content());
        btn.setText(config.myjson.get(0).getPull_btn_text());

        // thumbnail(0.01f) first shows a copy at 1% of the full size while the full image loads
        // into the icon.
        Glide.with(this)
                .load(config.myjson.get(0).getPull_icon())
                .thumbnail(0.01f)
                .into(icon);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The link is read again at click time, so entry 0 must still be in config.myjson
                // when the button is pressed.
                Uri uri = Uri.parse(config.myjson.get(0).getPull_link());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened activity out of the back history. NEW_TASK,
                // NEW_DOCUMENT and MULTIPLE_TASK together open it in a separate new task on every
                // click.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The fallback is tried only once; if the plain intent also finds no handler, a
                // toast says so.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Retry without the extra task flags
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(config.myjson.get(0).getPull_link())));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(pull_activity.this,"No app can open this link",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });


    }


    /**
     * Needs the current layout to contain goLeft, holderfb and holderad, since a missing id gives
     * null and the first call on it throws. The ad ids come from the admob_banner, admob_inter,
     * fb_banner and fb_inter extras and are null when an extra is absent.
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






    /**
     * Builds a standard-size banner for the unit id in adBanner, which init sets before calling
     * this.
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
        // The view is added even when loadAd threw, so the container still holds the banner view
        // after the toast.
        layout.addView(adView);
    }











}
