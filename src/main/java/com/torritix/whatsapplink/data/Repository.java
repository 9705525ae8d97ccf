package com.torritix.whatsapplink.data;

import android.os.Bundle;

import com.torritix.whatsapplink.data.local.LocalDataSource;
import com.torritix.whatsapplink.data.remote.RemoteDataSource;
import com.torritix.whatsapplink.data.remote.dto.GroupResponse;

import io.reactivex.i;

public class Repository {
    private RemoteDataSource remoteDataSource;
    private LocalDataSource localDataSource;

    public Repository(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Loading delegates to the remote source and returns its stream unchanged.
     */
    public i<GroupResponse> load(Bundle args) {
        return remoteDataSource.load(args);
    }
}
