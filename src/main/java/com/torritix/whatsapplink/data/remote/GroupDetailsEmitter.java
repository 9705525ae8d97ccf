/*
 * Observable source that, on each subscription, passes its captured Bundle and the subscriber's
 * emitter to GroupDetailsRepository.requestGroupDetails, so every subscriber triggers its own
 * request.
 */
package com.torritix.whatsapplink.data.remote;

import android.os.Bundle;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class GroupDetailsEmitter implements ObservableOnSubscribe {
    private final GroupDetailsRepository repository;
    private final Bundle bundle;

    private GroupDetailsEmitter(GroupDetailsRepository repository, Bundle bundle) {
        this.repository = repository;
        this.bundle = bundle;
    }

    public static ObservableOnSubscribe create(GroupDetailsRepository repository, Bundle bundle) {
        return new GroupDetailsEmitter(repository, bundle);
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        // The request runs synchronously on the subscribing thread and blocks until the HTTP call
        // finishes.
        repository.requestGroupDetails(bundle, e);
    }
}
