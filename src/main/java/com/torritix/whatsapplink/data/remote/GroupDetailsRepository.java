/*
 * Submits group details taken from a Bundle to the remote endpoint and reports the outcome through
 * an RxJava Observable. fetchGroupDetails installs a process-wide RxJava error handler and returns
 * a cold Observable whose subscription calls requestGroupDetails. That method checks connectivity,
 * builds one form field from the bundle, runs the call synchronously through toResult, and emits
 * either the parsed GroupResponse or an error. toResult folds every HTTP outcome into an
 * ApiResponse and keeps a real status code only for successful responses.
 */
package com.torritix.whatsapplink.data.remote;

import android.accounts.NetworkErrorException;
import android.os.Bundle;
import android.util.Log;

import com.torritix.whatsapplink.App;
import com.torritix.whatsapplink.data.remote.api.GroupDetailsApi;
import com.torritix.whatsapplink.data.remote.dto.GroupListResponse;
import com.torritix.whatsapplink.data.remote.dto.GroupResponse;
import com.torritix.whatsapplink.utils.AppConstants;
import com.torritix.whatsapplink.utils.Logger;
import com.torritix.whatsapplink.utils.NetworkUtils;
import com.torritix.whatsapplink.utils.Validation;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class GroupDetailsRepository {
    private ApiClient apiClient;

    public GroupDetailsRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public io.reactivex.Observable fetchGroupDetails(Bundle data) {
        // Replaces any global RxJava error handler on every call, so undeliverable errors from any
        // stream are routed to logError.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorConsumer.create(this));
        return io.reactivex.Observable.create(GroupDetailsEmitter.create(this, data));
    }


    void logError(Throwable throwable) throws Exception {
        final String undeliverableMessage = "Undeliverable exception received, not sure what to do";
        // The fixed message is passed as the log tag and the throwable's message as the text;
        // String.valueOf turns a null message into "null".
        Log.i(undeliverableMessage, String.valueOf(throwable.getMessage()));
    }

    void requestGroupDetails(Bundle data, ObservableEmitter emitter) throws Exception {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            emitter.onError(new NetworkErrorException());
        } else {
            try {
                Map<String, String> querryData = new HashMap<>();
                // Builds labelled plain-text lines, not JSON. A missing key makes Bundle.getString
                // return null, which concatenates as "null", and a null bundle throws here and
                // reaches the catch below.
                String jsonData = "\nGroup Name: " + data.getString("name")
                        + "\n Group Category: " + data.getString("category")
                        + "\n Link: " + data.getString("link")
                        + "\n Language: " + data.getString("language");
                querryData.put("GroupDetails", jsonData);
                ApiResponse<GroupResponse> response = toResult(apiClient.createService(GroupDetailsApi.class, AppConstants.GROUP_BASE_URL).getGroupDetails(querryData), false);
                // Only exactly 200 passes. Error results carry code 0, and a successful 201 also
                // fails this test, so both end in NetworkErrorException.
                if (response.getCode() == 200) {
                    emitter.onNext(response.getBody());
                } else {
                    emitter.onError(new NetworkErrorException());
                }
            } catch (Exception e) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Example: a 404 reply becomes ServiceError(message, 404) wrapped with code 0, and a 200 reply
     * keeps code 200 and the body unless dropBody is true. An IOException from execute becomes a
     * ServiceError with NO_VALUE.
     */
    private ApiResponse toResult(retrofit2.Call<?> call, boolean dropBody) {
        ApiResponse result;
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            result = new ApiResponse(new ServiceError());
        } else {
            try {
                Response<?> response = call.execute();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Logger.log(GroupListResponse.class.getName(), gson.toJson(response.body()));
                if (Validation.isNull(response)) {
                    ServiceError emptyGroupResponse = new ServiceError("Unknown ServiceError", AppConstants.NO_VALUE);
                    result = new ApiResponse(emptyGroupResponse);
                } else {
                    int code = response.code();
                    if (response.isSuccessful()) {
                        Object body = dropBody ? null : response.body();
                        result = new ApiResponse(code, body);
                    } else {
                        ServiceError error = new ServiceError(response.message(), code);
                        result = new ApiResponse(error);
                    }
                }
            } catch (IOException e) {
                ServiceError error = new ServiceError("Unknown ServiceError", AppConstants.NO_VALUE);
                result = new ApiResponse(error);
            }
        }
        return result;
    }
}
