/*
 * Application entry that, on create, starts Crashlytics through Fabric, builds the dependency
 * component, keeps the application context in a static field and parses the bundled group list
 * into the static groups field.
 */
package com.torritix.whatsapplink;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.torritix.whatsapplink.data.remote.dto.GroupListResponse;
import com.torritix.whatsapplink.di.AppComponent;
import com.torritix.whatsapplink.di.AppComponentImpl;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.io.InputStream;

public class App extends MultiDexApplication {

    /**
     * Set once per onCreate; stays null if the asset read failed.
     */
    public static GroupListResponse groups;
    /**
     * Static so code without a Context can reach one; null until onCreate has run.
     */
    private static Context appContext;
    private AppComponent appComponent;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        appComponent = AppComponentImpl.create();
        // Must come before loadGroups, which gets its AssetManager through getAppContext.
        appContext = getApplicationContext();
        groups = loadGroups();
    }

    // Reads the bundled group list from the assets and parses it; null if the asset can't be read.
    public GroupListResponse loadGroups() {
        String json = null;
        try {
            AssetManager assetManager = App.getAppContext().getAssets();
            InputStream in = assetManager.open("groupData.json");
            // The whole asset is read into one array sized by what available() reports.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return new Gson().fromJson(json, GroupListResponse.class);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
