/*
 * Holds the five strings read from the config response, taken in the same order as the keys
 * pull_statut, pull_icon, pull_content, pull_btn_text and pull_link. splachScreen builds one per
 * response and pull_activity reads it back from config.myjson; values are stored as given, with no
 * setters and no checks.
 */
package com.Zalmeren.Textnow_guide_and_tips.classes;

public class pull {
    private String pull_statut;
    private String pull_icon;
    private String pull_content;
    private String pull_btn_text;
    private String pull_link;

    public pull(String pull_statut, String pull_icon, String pull_content, String pull_btn_text, String pull_link) {
        this.pull_statut = pull_statut;
        this.pull_icon = pull_icon;
        this.pull_content = pull_content;
        this.pull_btn_text = pull_btn_text;
        this.pull_link = pull_link;
    }

    public String getPull_statut() {
        return pull_statut;
    }

    public String getPull_icon() {
        return pull_icon;
    }

    public String getPull_content() {
        return pull_content;
    }

    public String getPull_btn_text() {
        return pull_btn_text;
    }

    public String getPull_link() {
        return pull_link;
    }
}
