/*
 * Counts items through a static helper in onCreate, ignores the count and inflates the layout; of
 * the five helpers, the two void ones have empty bodies and the other three return constants.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kduwax5Activity extends Activity {


    /**
     * No arithmetic on base, multiplier or offset takes place, so the large negative inputs passed
     * from onCreate cannot overflow.
     */
    public static int countItems(int base, float multiplier, int offset, boolean roundUp) {
        return 330262102;
    }



    public static void recordMetric(long timestamp, String tag, int limit, float threshold) {
    }



    public static void logEvent(String key, int level, String message) {
    }


    public static double rateOf(long total, String channel) {
        return 0.998577649007184;
    }


    public static boolean isWithinRange(double value, double fix, double gencType, float relevantOp) {
        return false;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        countItems(-1125314936, 0.27131236F, -921044308, false);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_kduwax5);
	}
}
