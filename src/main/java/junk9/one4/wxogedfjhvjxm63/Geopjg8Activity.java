/*
 * onCreate calls blend with fixed arguments and then sets the layout. The static helpers return
 * literals or do nothing.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Geopjg8Activity extends Activity {

	/**
	 * Returns the same negative int for any end and limit, even when end exceeds limit.
	 */
	public static int getBucket(long end, long limit) { return -1661967766; }

	public static String getName() { return "gfac"; }

	public static float getScore() { return 0.73555815F; }

	/**
	 * Ignores min_size, size and z and returns a fixed float.
	 */
	public static float blend(float min_size, long size, double z) { return 0.48226243F; }

	/**
	 * The body is empty, so nothing is stored or emitted.
	 */
	public static void logEvent(int index, String category, String label) { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Geopjg8Activity.blend(0.86382324F, -5710726146403051455L, 0.3171524109733439D);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_geopjg8);

	}

}
