/*
 * onCreate reads getMargin and then inflates the layout. Each static helper returns a literal.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vjvagg4Activity extends Activity {

	/**
	 * Returns the same negative long for any step.
	 */
	public static long getSize(double step) { return -6695101209770081478L; }

	public static float getMargin() { return 0.0328182F; }

	public static float getPadding() { return 0.08228475F; }

	/**
	 * Returns the same int for all eight combinations of its boolean arguments.
	 */
	public static int getFlags(boolean isValid, boolean n, boolean ok) { return -913638747; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vjvagg4Activity.getMargin();
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_vjvagg4);

	}

}
