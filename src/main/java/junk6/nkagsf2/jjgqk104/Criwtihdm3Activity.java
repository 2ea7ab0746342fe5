/*
 * Runs checkSignature in onCreate, ignores its answer and inflates the layout; the three static
 * helpers each return a fixed value without reading their arguments.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Criwtihdm3Activity extends Activity {


    public static float blendLevel(double alpha, long bias, String label, double scale) {
        return 0.46574235F;
    }


    /**
     * Returns true for every threshold and mode, null included, so the check in onCreate never
     * blocks the layout.
     */
    public static boolean checkSignature(double threshold, String mode) {
        return true;
    }


    public static long readTimestamp(int slot) {
        return -5872401266549677535L;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkSignature(0.3954033514888161, "gpfyyqcfb");
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_criwtihdm3);
	}
}
