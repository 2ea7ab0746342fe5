// Stand-in for the vivo ad SDK's internal request counter (imported by the app as
// app.ads.util.AdCounter): the SDK sends the count to its server; there is none here, so it is
// written to the log.
package app.ads.util;

import android.util.Log;

import app.ads.core.AdLoader;

public class AdCounter {
    public static void count(AdLoader loader, String code) {
        Log.d("AdCounter", "request " + code);
    }
}
