/*
 * Retrofit definition of a form-encoded POST to groupDetails.php, relative to the base URL, that
 * sends each map entry as a form field and parses a GroupResponse.
 */
package com.torritix.whatsapplink.data.remote.api;

import java.util.Map;

import com.torritix.whatsapplink.data.remote.dto.GroupResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GroupDetailsApi {

    @FormUrlEncoded
    @POST("groupDetails.php")
    Call<GroupResponse> getGroupDetails(@FieldMap Map<String, String> data);
}
