/*
 * Gson-mapped model of app.json as returned by DataServices.getMainData. Each SerializedName gives
 * the exact, case-sensitive key, so "AdmobBanner" fills admobBanner, while a key spelled
 * "admobBanner" is ignored and the field stays null. Expose matters only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation, and every field carries it. All fields are String, so a
 * number or boolean under these keys is read as its text, such as 1 becoming "1".
 */
package com.Zalmeren.Textnow_guide_and_tips.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainData {
    @SerializedName("ONOFF")
    @Expose
    private String oNOFF;
    @SerializedName("Ads")
    @Expose
    private String ads;
    @SerializedName("Content")
    @Expose
    private String content;

    @SerializedName("FacebookInterstitial")
    @Expose
    private String facebookInterstitial;

    @SerializedName("FacebookBanner")
    @Expose
    private String facebookBanner;

    @SerializedName("AdmobBanner")
    @Expose
    private String admobBanner;

    @SerializedName("AdmobInterstitial")
    @Expose
    private String admobInterstitial;

    @SerializedName("AdmobNative")
    @Expose
    private String admobNative;

    @SerializedName("Store")
    @Expose
    private String store;

    /**
     * Each getter returns the field as Gson set it, which is null when the key was absent; setters
     * overwrite it with no checks.
     */
    public String getAdmobInterstitial() {
        return admobInterstitial;
    }

    public void setAdmobInterstitial(String admobInterstitial) {
        this.admobInterstitial = admobInterstitial;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public void setAdmobNative(String admobNative) {
        this.admobNative = admobNative;
    }

    public String getAdmobBanner() {
        return admobBanner;
    }

    public void setAdmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public String getFacebookInterstitial() {
        return facebookInterstitial;
    }

    public void setFacebookInterstitial(String facebookInterstitial) {
        this.facebookInterstitial = facebookInterstitial;
    }

    public String getFacebookBanner() {
        return facebookBanner;
    }

    public void setFacebookBanner(String facebookBanner) {
        this.facebookBanner = facebookBanner;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    /**
     * Accessor names follow the JSON key rather than the field: getONOFF and setONOFF work on
     * oNOFF.
     */
    public String getONOFF() {
        return oNOFF;
    }

    public void setONOFF(String oNOFF) {
        this.oNOFF = oNOFF;
    }

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
