/*
 * Holds an error message and code; the no-argument form leaves null and 0.
 */
package com.torritix.whatsapplink.data.remote;

public class ServiceError {
    private String message;
    private int code;

    public ServiceError() {
    }

    public ServiceError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
