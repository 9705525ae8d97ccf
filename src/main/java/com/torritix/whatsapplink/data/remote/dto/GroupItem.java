/*
 * A plain data holder that Gson fills from JSON, with each field read from the key of the same
 * name. There are no setters, so values come only from deserialization, and a key missing from the
 * JSON leaves its field null.
 */
package com.torritix.whatsapplink.data.remote.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One group of the bundled list. The score is kept as the text the JSON holds; DetailsPresenter
 * parses it as a number to sort.
 */
public class GroupItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("score")
    @Expose
    private String score;

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getLink() {
        return link;
    }

    public String getLanguage() {
        return language;
    }

    public String getScore() {
        return score;
    }
}
