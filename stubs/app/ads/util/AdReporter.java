// Stand-in for the vivo ad SDK's internal show reporter (imported by the app as
// app.ads.util.AdReporter): the SDK sends the report to its server; there is none here, so it is
// written to the log.
package app.ads.util;

import android.util.Log;

import java.util.Map;

public class AdReporter {
    public static void report(Map<String, String> stats) {
        Log.d("AdReporter", "show " + stats);
    }
}
