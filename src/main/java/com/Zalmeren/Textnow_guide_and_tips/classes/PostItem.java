/*
 * Holds one post as Gson reads it from the content array; each of the four string fields is filled
 * from the JSON key of the same name, stays null when that key is absent, and is exposed only
 * through its getter.
 */
package com.Zalmeren.Textnow_guide_and_tips.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One post of Content.json; image is the address of its picture.
 */
public class PostItem {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBody() {
        return body;
    }

    public String getImage() {
        return image;
    }
}
