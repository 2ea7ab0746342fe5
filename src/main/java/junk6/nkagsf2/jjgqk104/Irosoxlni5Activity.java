/*
 * Builds a greeting string in onCreate, drops it, and then inflates the layout; both static
 * helpers return fixed values.
 */
package junk6.nkagsf2.jjgqk104;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irosoxlni5Activity extends Activity {


    /**
     * Ignores all four inputs, so no tax or quantity arithmetic takes place.
     */
    public static double estimateCost(long quantity, long base, String currency, double taxRate) {
        return 0.996473333605446;
    }


    public static String buildGreeting() {
        return "vugrvwt";
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        buildGreeting();
		setContentView(R.layout.junk6_nkagsf2_jjgqk104_activity_irosoxlni5);
	}
}
