package com.torritix.whatsapplink.data.remote.api;

import java.util.Map;

import com.torritix.whatsapplink.data.remote.dto.GroupResponse;

import retrofit2.b.d;
import retrofit2.b.e;
import retrofit2.b.o;
import retrofit2.b_2;

public interface GroupDetailsApi {

    /**
     * The path groupDetails.php is resolved against the base URL given to createService.
     */
    @e
    @o(a = "groupDetails.php")
    b_2<GroupResponse> getGroupDetails(@d Map<String, String> data);
}
