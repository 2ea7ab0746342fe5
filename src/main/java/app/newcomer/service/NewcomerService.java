/*
 * Runs as a started, non-bindable service that maps two intent actions onto the shared check-in
 * manager. One action refreshes check-in state and the other opens the check-in page. Any other
 * action, or a null intent, only reaches the stat call, and the start mode returned comes from
 * Service's default.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.checkin.CheckInManager;

public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent is treated as having no action instead of throwing.
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            trackNewcomer(-6295865419981259264L, "prhpw", -183929231, -2568767046703273945L);
            CheckInManager.getInstance().refreshCheckIn();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().openCheckInPage();
        }
        recordStat(false, "wmwvfdehn");
        return super.onStartCommand(intent, flags, startId);
    }

    public static boolean isEnabled(long dataLen) {
        return true;
    }

    public static int getStatusCode() {
        return -1248471325;
    }

    public static long recordStat(boolean present, String note) {
        return -6793555005416421600L;
    }

    public static void trackNewcomer(long dataLen, String key, int count, long delta) {
    }

    public static double scaleFactor(int seed) {
        return 0.5445118572261712;
    }
}
