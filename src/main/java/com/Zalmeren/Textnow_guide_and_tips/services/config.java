package com.Zalmeren.Textnow_guide_and_tips.services;

import com.Zalmeren.Textnow_guide_and_tips.classes.pull;

import java.util.ArrayList;

public class config {


    /**
     * Shared mutable list: the splash screen clears it and adds one entry, and pull_activity reads
     * index 0.
     */
    public static ArrayList<pull> myjson = new ArrayList<>();

    /**
     * The config address that the splash screen requested; MainActivity loads app.json and
     * Content.json from its folder.
     */
    public static String url;
}
