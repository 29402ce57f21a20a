/*
 * Main screen activity that first checks that the splash screen has set config.url, then builds a
 * Retrofit service rooted at that address's folder and sends two independent asynchronous
 * requests. One request supplies an ad unit id, which showAdmobAds turns into a banner inside the
 * holder layout; the other fills postItems, which showPost then displays. A single click listener
 * moves CURRENT_POSITION by one and redraws, and showPost's button enabling keeps the index inside
 * the list. init must run before any callback or click, because they use the views and list it
 * creates, and a failed or empty reply only shows a toast.
 */
package com.Zalmeren.Textnow_guide_and_tips.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.Zalmeren.Textnow_guide_and_tips.R;
import com.Zalmeren.Textnow_guide_and_tips.classes.MainData;
import com.Zalmeren.Textnow_guide_and_tips.classes.PostItem;
import com.Zalmeren.Textnow_guide_and_tips.services.DataServices;
import com.Zalmeren.Textnow_guide_and_tips.services.config;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Main screen: loads app.json and Content.json from the folder of the config address and shows
 * one post at a time, with goLeft and goRight stepping through them.
 */
public class MainActivity extends AppCompatActivity {

    private TextView title;
    private TextView subtitle;
    private TextView body;
    private ImageView imageView;
    private Button goLeft, goRight;

    private ArrayList<PostItem> postItems;

    /**
     * Index into postItems of the post on screen; it starts at 0, so the first post appears once
     * content loads.
     */
    private int CURRENT_POSITION = 0;

    /**
     * Ad unit id read from app.json; it is set in the main-data callback just before showAdmobAds
     * reads it.
     */
    private String adBanner;
    private LinearLayout admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Restored without the splash screen: it sets config.url again.
        if (config.url == null) {
            startActivity(new Intent(this, splachScreen.class));
            finish();
            return;
        }
        // The theme is applied before setContentView so the layout inflates with MyTheme.
        setTheme(R.style.MyTheme);
        setContentView(R.layout.activity_main);
        init();

        // Retrofit resolves app.json and Content.json against this folder, which must end in '/'.
        // Callbacks come on the main thread, where the views and Glide must be used.
        DataServices dataServices = new Retrofit.Builder()
                .baseUrl(config.url.substring(0, config.url.lastIndexOf('/') + 1))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(DataServices.class);

        // The two requests run in parallel and may finish in either order; the banner and the
        // posts do not depend on each other.
        dataServices.getMainData().enqueue(new Callback<MainData>() {
            @Override
            public void onResponse(Call<MainData> call, Response<MainData> response) {
                // Retrofit leaves body null for a non-success HTTP status, so this also covers
                // server errors.
                if (response.body() == null) {
                    showError();
                    return;
                }
                adBanner = response.body().getAdmobBanner();
                showAdmobAds();
            }

            @Override
            public void onFailure(Call<MainData> call, Throwable t) {
                showError();
            }
        });

        dataServices.getContentData().enqueue(new Callback<ArrayList<PostItem>>() {
            @Override
            public void onResponse(Call<ArrayList<PostItem>> call, Response<ArrayList<PostItem>> response) {
                if (response.body() == null) {
                    showError();
                    return;
                }
                // With an empty list, showPost is skipped because get(0) would throw; the views
                // stay blank and both buttons stay disabled.
                postItems.addAll(response.body());
                if (!postItems.isEmpty()) {
                    showPost();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<PostItem>> call, Throwable t) {
                showError();
            }
        });

        View.OnClickListener step = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at position 2 of 5 posts goRight moves to 3 and goLeft to 1; since
                // each button is disabled at its end, the index stays within 0 to size-1.
                CURRENT_POSITION += v == goRight ? 1 : -1;
                showPost();
            }
        };
        goLeft.setOnClickListener(step);
        goRight.setOnClickListener(step);
    }


    // Both buttons stay disabled until the posts arrive.
    private void init() {
        postItems = new ArrayList<>();
        goLeft = findViewById(R.id.goLeft);
        goRight = findViewById(R.id.goRight);
        goLeft.setEnabled(false);
        goRight.setEnabled(false);
        imageView = findViewById(R.id.imageView);
        title = findViewById(R.id.txt_post_title);
        subtitle = findViewById(R.id.txt_post_subtitle);
        body = findViewById(R.id.txt_post_body);
        admobAds = findViewById(R.id.holderad);
        admobAds.setVisibility(View.VISIBLE);
    }


    // Shows the post at CURRENT_POSITION; each button is disabled at its end of the list.
    private void showPost() {
        PostItem post = postItems.get(CURRENT_POSITION);
        title.setText(post.getTitle());
        subtitle.setText(post.getSubtitle());
        body.setText(post.getBody());

        // thumbnail(0.01f) first shows the same image loaded at one percent of its size, then
        // replaces it with the full image.
        Glide.with(this)
                .load(post.getImage())
                .thumbnail(0.01f)
                .into(imageView);

        goLeft.setEnabled(CURRENT_POSITION > 0);
        // With 3 posts at position 2, 2 < 2 is false, so goRight is disabled; a single post
        // disables both buttons.
        goRight.setEnabled(CURRENT_POSITION < postItems.size() - 1);
    }


    private void showError() {
        Toast.makeText(this,"Connection Error",Toast.LENGTH_SHORT).show();
    }


    /**
     * Creates and adds a new banner view on each call; it is called once for each successful
     * main-data reply.
     */
    private void showAdmobAds() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adBanner);

        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            adView.loadAd(adRequest);
        }
        catch (Exception e)
        {
            // Even after this toast, the view below is still added to the holder.
            Toast.makeText(this,"Admob Id Error",Toast.LENGTH_SHORT).show();
        }
        admobAds.addView(adView);
    }
}
