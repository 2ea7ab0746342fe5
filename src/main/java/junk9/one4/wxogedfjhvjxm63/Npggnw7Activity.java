/*
 * onCreate calls getElapsed with fixed arguments and then inflates the layout. Each static helper
 * returns a constant.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npggnw7Activity extends Activity {

	/**
	 * Returns a fixed negative long that is not derived from x.
	 */
	public static long getOffsetMillis(long x) { return -4737372629679528473L; }

	/**
	 * Takes no inputs and returns a fixed positive long.
	 */
	public static long getStartTime() { return 2926783362460026854L; }

	/**
	 * Ignores category, ratio, size and y and returns one negative long.
	 */
	public static long getElapsed(String category, float ratio, long size, double y) { return -5108873080636474406L; }

	public static double getRatio() { return 0.29490370373380603D; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Npggnw7Activity.getElapsed("jrem", 0.55757517F, 4408481701255862020L, 0.3005255831991889D);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_npggnw7);

	}

}
