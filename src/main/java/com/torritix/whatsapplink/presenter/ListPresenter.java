package com.torritix.whatsapplink.presenter;

import android.os.Bundle;

import com.torritix.whatsapplink.data.Repository;
import com.torritix.whatsapplink.data.remote.dto.GroupResponse;
import com.torritix.whatsapplink.ui.base.listener.ResultCallback;

import io.reactivex.i;

public class ListPresenter {

    i<GroupResponse> observable;
    private Repository repository;
    private io.reactivex.b.b_2 subscription;
    private io.reactivex.b.a_2 disposables;
    private io.reactivex.e.a_2<GroupResponse> observer;

    public ListPresenter(Repository repository, io.reactivex.b.a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
    }

    /**
     * Each call replaces observer and subscription. If the guard below fails, nothing subscribes
     * and the callback never fires.
     */
    public void attach(final ResultCallback callback, Bundle args) {
        observer = new io.reactivex.e.a_2<GroupResponse>() {
            @Override
            public void a(GroupResponse groupResponse) {
                callback.onResult(groupResponse);
            }

            // An error reaches the callback only as onFinished, and the Throwable is not passed
            // on.
            @Override
            public void a(Throwable e) {
                callback.onFinished();
            }
        };
        // Only subscribe while the shared disposable container is still alive
        if (!disposables.b()) {
            observable = repository.load(args);
            subscription = observable.b(io.reactivex.g.a_2.a())
                    .a(io.reactivex.a.b.a_2.a())
                    .c(observer);
            disposables.a(subscription);
        }
    }

    /**
     * Only the subscription from the latest attach is handed back to the container. Nothing
     * happens if attach never subscribed.
     */
    public void detach() {
        if (!disposables.b() && subscription != null) {
            disposables.b(subscription);
        }
    }
}
