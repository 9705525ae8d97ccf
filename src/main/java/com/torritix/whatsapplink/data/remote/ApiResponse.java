/*
 * Wraps an HTTP result as either a status code with a body or a ServiceError; the error
 * constructor leaves code at 0 and body null.
 */
package com.torritix.whatsapplink.data.remote;

public class ApiResponse<M> {
    private int code;
    private M body;
    private ServiceError error;

    public ApiResponse(int code, M body) {
        this.code = code;
        this.body = body;
    }

    public ApiResponse(ServiceError error) {
        this.error = error;
    }

    public int getCode() {
        return code;
    }

    public M getBody() {
        return body;
    }
}
