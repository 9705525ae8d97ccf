package com.torritix.whatsapplink.data.remote.dto;

import com.google.gson.a.c;

/**
 * JSON keys msg, error_msg and error map to these fields; each stays null when its key is absent.
 */
public class GroupResponse {

    @c(a = "msg")
    @com.google.gson.a.a_2
    private String message;
    @c(a = "error_msg")
    @com.google.gson.a.a_2
    private String errorMessage;
    @c(a = "error")
    @com.google.gson.a.a_2
    private Boolean error;

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Boolean getError() {
        return error;
    }
}
