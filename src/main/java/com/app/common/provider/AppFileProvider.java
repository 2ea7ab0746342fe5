/*
 * FileProvider that starts the ServiceManager singleton with the application context in its
 * onCreate, which Android runs before Application.onCreate, then does the normal FileProvider
 * setup.
 */
package com.app.common.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.platform.sdk.ServiceManager;

public class AppFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        ServiceManager.getInstance().init((Application) getContext().getApplicationContext());
        trackStep(1861262455);
        return super.onCreate();
    }

    public static void trackStep(int value) {
    }

    public static int computeFlags(boolean a, boolean b, boolean c, boolean d) {
        return -473818896;
    }
}
