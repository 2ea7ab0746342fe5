/*
 * onCreate calls normalize with a fixed double and then inflates the layout. Each static helper
 * returns a literal.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hpqnf5Activity extends Activity {

	/**
	 * Returns a fixed string that none of the three arguments affect.
	 */
	public static String getSummary(double limit, float size, long end) { return "tbfvhohpjq"; }

	/**
	 * Returns the same double for any z, limit and end.
	 */
	public static double getWeightAt(int z, double limit, boolean end) { return 0.9058491279203442D; }

	/**
	 * Returns 0.55 for any space, so the call in onCreate with 0.96 receives that same value.
	 */
	public static double normalize(double space) { return 0.5500644665428255D; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hpqnf5Activity.normalize(0.9621652853971641D);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_hpqnf5);

	}

}
