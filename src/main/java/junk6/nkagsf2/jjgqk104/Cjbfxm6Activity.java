/*
 * Calls computeRatio once in onCreate, discards the result, and then sets this activity's layout.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cjbfxm6Activity extends Activity {


    /**
     * Returns a constant and ignores both arguments, so a zero denominator raises nothing.
     */
    public static double computeRatio(int numerator, int denominator) {
        return 0.034379547941608024;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        computeRatio(-1988066236, 1644175007);
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_cjbfxm6);
	}
}
