package com.torritix.whatsapplink.data.remote;

import android.os.Bundle;

import io.reactivex.j;
import io.reactivex.l;

/**
 * Holds the request bundle until its callback runs, then hands the bundle and the given emitter to
 * requestGroupDetails.
 */
final class GroupDetailsEmitter implements l {
    private final GroupDetailsRepository repository;
    private final Bundle bundle;

    private GroupDetailsEmitter(GroupDetailsRepository repository, Bundle bundle) {
        this.repository = repository;
        this.bundle = bundle;
    }

    public static l create(GroupDetailsRepository repository, Bundle bundle) {
        return new GroupDetailsEmitter(repository, bundle);
    }

    @Override
    public void a(j e) throws Exception {
        repository.requestGroupDetails(bundle, e);
    }
}
