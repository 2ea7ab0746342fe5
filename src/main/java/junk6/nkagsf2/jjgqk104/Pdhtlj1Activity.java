/*
 * Runs a pattern match in onCreate, discards the result and inflates the layout; the three static
 * checks give fixed answers that do not depend on their arguments.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pdhtlj1Activity extends Activity {


    public static boolean acceptInput(String value, boolean testMode, int preference) {
        return true;
    }


    /**
     * Reports no match for any pattern or id.
     */
    public static boolean matchesPattern(String pattern, long inputId) {
        return false;
    }


    public static double sampleRate(int multiplier, double threshold) {
        return 0.9599399835533541;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        matchesPattern("eac", -5746992776717839395L);
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_pdhtlj1);
	}
}
