/*
 * Looks up a filter index in onCreate, ignores it and inflates the layout; the four filter helpers
 * share no state and each returns its own fixed value.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hflmjuy5Activity extends Activity {


    /**
     * The ratio and scheme are not consulted, so any input gives the same index.
     */
    public static int filterIndex(float ratio, String scheme) {
        return 1058999287;
    }



    public static int filterPriority(boolean assist, double ceil, int mark, String previous) {
        return 2145332321;
    }



    public static String filterName(double min, boolean multiScale, int mode) {
        return "qmm";
    }



    public static float filterStrength(long max, int offset, long tolerance) {
        return 0.8478245F;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        filterIndex(0.3159771F, "yeiy");
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_hflmjuy5);
	}
}
