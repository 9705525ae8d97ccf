/*
 * Data gateway holding a remote and a local source; load hands the argument Bundle unchanged to
 * the remote source's fetchGroupDetails and returns that Observable, so the local source plays no
 * part in loading.
 */
package com.torritix.whatsapplink.data;

import android.os.Bundle;

import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.GroupDetailsRepository;
import com.torritix.whatsapplink.data.remote.dto.GroupResponse;

import io.reactivex.Observable;

public class Repository {
    private GroupDetailsRepository remoteDataSource;
    private LocalDataSource localDataSource;

    public Repository(GroupDetailsRepository remoteDataSource, LocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    public Observable<GroupResponse> load(Bundle args) {
        return remoteDataSource.fetchGroupDetails(args);
    }
}
