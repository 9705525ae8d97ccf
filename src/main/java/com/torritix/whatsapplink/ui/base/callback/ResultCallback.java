/*
 * Declares hooks for a result of any type, an error, and completion.
 */
package com.torritix.whatsapplink.ui.base.callback;

public interface ResultCallback {
    <T> void onResult(T data);

    void onError(Throwable e);

    void onFinished();
}
