package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.common.AppKeys;

/**
 * Usage timer: while any activity of the app is started, the time is added to APP_USE_TIME, and
 * also to TEENAGER_MODE_USE_TIME while teenager mode is on (a TEENAGERS_PASSWORD is stored). The
 * main screen reads both on resume for the anti-addiction tips.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private long lastMark;

    public LifecycleCallbacks(Application application) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            lastMark = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The time so far is stored before each screen reads it.
        addUseTime();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        addUseTime();
        if (startedCount > 0) {
            startedCount--;
        }
    }

    private void addUseTime() {
        if (startedCount <= 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastMark;
        lastMark = now;
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(AppKeys.APP_USE_TIME, mmkv.decodeLong(AppKeys.APP_USE_TIME) + elapsed);
        if (!TextUtils.isEmpty(mmkv.decodeString(AppKeys.TEENAGERS_PASSWORD))) {
            mmkv.encode(AppKeys.TEENAGER_MODE_USE_TIME, mmkv.decodeLong(AppKeys.TEENAGER_MODE_USE_TIME) + elapsed);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
