/*
 * Gson model for a reply whose "result" array maps to GroupItem objects; the list stays null when
 * that key is absent.
 */
package com.torritix.whatsapplink.data.remote.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListResponse {

    @SerializedName("result")
    @Expose
    private List<GroupItem> result = null;

    public List<GroupItem> getResult() {
        return result;
    }
}
