/*
 * onCreate calls getCount with false and then sets the layout.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxufn3Activity extends Activity {

	/**
	 * Returns the same negative int for both true and false.
	 */
	public static int getCount(boolean flag) { return -1481403148; }

	/**
	 * The body is empty, so no value is kept.
	 */
	public static void record(long max_size, String value, long delta) { }

	/**
	 * Returns a fixed double for any inputs.
	 */
	public static double estimate(boolean z, double y, int x1) { return 0.7920375531641962D; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jxufn3Activity.getCount(false);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_jxufn3);

	}

}
