/*
 * Sets the layout and then builds a query string that it discards; both helpers return fixed
 * values.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pcxiqo1Activity extends Activity {


    /**
     * Gives the same query for any scale, threshold, id or mode.
     */
    public static String buildQuery(float scale, float threshold, long id, String mode) {
		return "qkbjpc";
	}


    public static long searchDelay(boolean enabled) {
		return -2041459471138522363L;
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_pcxiqo1);
		buildQuery(0.29388106F, 0.9518011F, 7840269402581590887L, "sthgtd");
	}
}
