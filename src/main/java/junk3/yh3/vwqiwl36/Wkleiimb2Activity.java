/*
 * Displays one screen from its layout resource. Creation calls getRemaining before setting the
 * layout, and all three helpers return constants independent of their arguments.
 */
package junk3.yh3.vwqiwl36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkleiimb2Activity extends Activity  {

	public static long getRemaining(float o) {
		long r = -4443936076564770805L;return r;
        
	}

	public static float getScale(float g, String z) {
		float o = 0.19772571F;return o;
        
	}

	/**
	 * Neither c nor k changes the result.
	 */
	public static double getFraction(boolean c, double k) {
		double d = 0.7436242847574503;return d;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getRemaining(0.82691526F);setContentView(R.layout.junk3_yh3_vwqiwl36_activity_wkleiimb2);	}

}
