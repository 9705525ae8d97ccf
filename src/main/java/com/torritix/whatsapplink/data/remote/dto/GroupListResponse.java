package com.torritix.whatsapplink.data.remote.dto;

import com.google.gson.a.c;

import java.util.List;

public class GroupListResponse {

    /**
     * Stays null, not empty, when the JSON has no result key.
     */
    @c(a = "result")
    @com.google.gson.a.a_2
    private List<GroupItem> result = null;

    public List<GroupItem> getResult() {
        return result;
    }
}
