/*
 * Retrofit API whose relative GET paths resolve against the builder's base URL: app.json becomes
 * MainData and Content.json becomes a PostItem list.
 */
package com.Zalmeren.Textnow_guide_and_tips.services;

import com.Zalmeren.Textnow_guide_and_tips.classes.MainData;
import com.Zalmeren.Textnow_guide_and_tips.classes.PostItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataServices {

    @GET("app.json")
    Call<MainData> getMainData();

    @GET("Content.json")
    Call<ArrayList<PostItem>> getContentData();

}
