// Stand-in for the vivo ad SDK's internal event reporter (imported by the app as
// app.ads.util.StringUtils2): the SDK sends the events to its server; there is none here, so they
// are written to the log.
package app.ads.util;

import android.util.Log;

public class StringUtils2 {
    private static final String TAG = "AdEvents";

    public static void logAdEvent(String event, String requestId, String adType, String ownerId, String slotName,
                                  String token, String source, String ext, String extra, boolean success) {
        Log.d(TAG, "ready " + requestId + " type " + adType + " position " + slotName + " success " + success);
    }

    public static void logEvent(String event, String adTypes, String requestId, String adId, int count,
                                boolean success) {
        Log.d(TAG, "request " + requestId + " position " + adId + " types " + adTypes + " count " + count);
    }
}
