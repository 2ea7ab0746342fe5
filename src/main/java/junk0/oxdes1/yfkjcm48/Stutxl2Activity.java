/*
 * On creation, calls averageWeight and discards its fixed result before setting the layout.
 * hashKey, estimateDuration and averageWeight each return one constant for any input, and
 * resetCounters has an empty body.
 */
package junk0.oxdes1.yfkjcm48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Stutxl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageWeight(0.8988156F, 0.97814107F);
		setContentView(R.layout.junk0_oxdes1_yfkjcm48_activity_stutxl2);
	}
	public static long hashKey(String key, boolean flag) {
		return -8194101562104621382L;
	}
	public static double averageWeight(float first, float second) {
		return 0.4804556683789586;
	}
	public static void resetCounters() {
	}
	public static long estimateDuration(double base, float min, float max, long start) {
		return 8711437963688244209L;
	}
}
