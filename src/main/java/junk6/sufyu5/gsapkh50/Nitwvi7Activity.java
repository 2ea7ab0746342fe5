/*
 * Asks for a slide duration in onCreate, drops the result and sets the layout; the three static
 * helpers return constants that do not depend on their inputs.
 */
package junk6.sufyu5.gsapkh50;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nitwvi7Activity extends Activity {




    /**
     * The three long arguments are never combined, so their large magnitudes cannot overflow here.
     */
    public static int slideDuration(long priority, long speed, long bias) {
        return 396192862;
    }



    public static boolean shouldLoop(boolean resize, int scale) {
		return true;
	}


    public static int transitionStyle(boolean overscroll, boolean scale, String anim, boolean invert) {
        return 1414060141;
    }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        slideDuration(-6787037431414727338L, -5994306170446097899L, -3145893124658572646L);
		setContentView(R.layout.junk6_sufyu5_gsapkh50_activity_nitwvi7);
	}
}
