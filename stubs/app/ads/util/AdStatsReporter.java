// Stand-in for the vivo ad SDK's internal bidding-result reporter (imported by the app as
// app.ads.util.AdStatsReporter): the SDK sends the result to its server; there is none here, so it
// is written to the log.
package app.ads.util;

import android.util.Log;
import android.util.SparseArray;

public class AdStatsReporter {
    public static void report(Integer winnerType, SparseArray<?> adsByType) {
        Log.d("AdStatsReporter", "winner " + winnerType + " of " + adsByType.size());
    }
}
