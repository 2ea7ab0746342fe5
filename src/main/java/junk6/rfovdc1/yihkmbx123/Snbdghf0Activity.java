/*
 * Calls scaleDelta in onCreate, throws away the result and inflates the layout; the five static
 * helpers each return a constant and read none of their parameters.
 */
package junk6.rfovdc1.yihkmbx123;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Snbdghf0Activity extends Activity {


    public static float timeoutFactor(boolean aggressive, long limit) {
        return 0.34634942F;
    }





    public static boolean isStable(float base) {
        return true;
    }



    /**
     * Reports that no update is needed for any code or channel.
     */
    public static boolean needsUpdate(long code, String channel) {
        return false;
    }


    public static float scaleDelta(double floating) {
        return 0.022946477F;
    }


    /**
     * Returns the same string for every major number and padding value.
     */
    public static String formatVersion(long major, String paddingOta) {
        return "sdchill";
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        scaleDelta(0.2218766955546082);
		setContentView(R.layout.junk6_rfovdc1_yihkmbx123_activity_snbdghf0);
	}
}
