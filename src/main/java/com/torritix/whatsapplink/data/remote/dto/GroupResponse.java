/*
 * Gson model for the group-details reply, mapping the msg, error_msg and error JSON keys. A
 * missing key leaves its field null, including the boxed error flag, so callers must null-check
 * getError before unboxing.
 */
package com.torritix.whatsapplink.data.remote.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupResponse {

    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("error_msg")
    @Expose
    private String errorMessage;
    @SerializedName("error")
    @Expose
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
