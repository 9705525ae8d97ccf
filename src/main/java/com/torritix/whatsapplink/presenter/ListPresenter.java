/*
 * Runs a group-details load and relays its outcome to a ResultCallback: attach builds an observer,
 * takes the Observable from Repository, subscribes on the io scheduler with delivery on the
 * Android main thread, and adds the subscription to the io.reactivex.b.a_2 instance; detach
 * removes it again.
 */
package com.torritix.whatsapplink.presenter;

import android.os.Bundle;

import com.torritix.whatsapplink.data.Repository;
import com.torritix.whatsapplink.data.remote.dto.GroupResponse;
import com.torritix.whatsapplink.ui.base.callback.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ListPresenter {

    Observable<GroupResponse> observable;
    private Repository repository;
    /**
     * Holds only the latest attach's subscription, so after two attach calls detach removes just
     * the second.
     */
    private Disposable subscription;
    private io.reactivex.b.a_2 disposables;
    private DisposableObserver<GroupResponse> observer;

    public ListPresenter(Repository repository, io.reactivex.b.a_2 disposables) {
        this.repository = repository;
        this.disposables = disposables;
    }

    public void attach(final ResultCallback callback, Bundle args) {
        observer = new DisposableObserver<GroupResponse>() {
            @Override
            public void onNext(GroupResponse groupResponse) {
                // Runs on the main thread because of the observeOn below.
                callback.onResult(groupResponse);
            }

            // An error reaches the callback as onError, then onFinished.
            @Override
            public void onError(Throwable e) {
                callback.onError(e);
                callback.onFinished();
            }

            @Override
            public void onComplete() {
            }
        };
        // Only subscribe while the shared disposable container is still alive
        if (!disposables.isDisposed()) {
            observable = repository.load(args);
            subscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(subscription);
        }
    }

    public void detach() {
        // subscription is null when attach never subscribed, for instance because the
        // io.reactivex.b.a_2 instance was already disposed.
        if (!disposables.isDisposed() && subscription != null) {
            disposables.remove(subscription);
        }
    }
}
