/*
 * Base presenter that holds its view weakly and keeps a started flag that start and stop set.
 */
package com.torritix.whatsapplink.ui.base;

import android.os.Bundle;

import com.torritix.whatsapplink.ui.base.callback.BaseMarker;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BasePresenter<T extends BaseMarker> {
    private WeakReference<T> viewRef;
    protected AtomicBoolean started = new AtomicBoolean();

    public T getView() {
        // Throws NullPointerException if attachView was never called, and returns null once the
        // view has been garbage-collected.
        return viewRef.get();
    }

    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
    }



    public void onInit(Bundle arg) {
    }

    public void start() {
        started.set(true);
    }



    public void stop() {
        started.set(false);
    }
}
