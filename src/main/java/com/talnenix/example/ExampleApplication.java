/*
 * Calls onMyCreate on throwaway plug-in objects, separate from ExampleActivity's own instances, at
 * process start, so it runs before any Activity exists.
 */
package com.talnenix.example;

import android.app.Application;

import com.talnenix.vivoadplugin.VIVOAdApplication;
import com.talnenix.vivoplugin.ViVoLoginAdpter;

/**
 * Does the host's part at start: loads the basic config and starts both vivo SDKs.
 */
public class ExampleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new ViVoLoginAdpter().onMyCreate(this);
        new VIVOAdApplication().onMyCreate(this);
    }
}
