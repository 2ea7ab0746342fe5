/*
 * onCreate calls getIndex, which is declared below it, and then inflates the layout. The other
 * helpers return constants or do nothing.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Feyrvvd1Activity extends Activity {

	/**
	 * Returns the same string for any flags and id.
	 */
	public static String getHint(boolean y, boolean max_size, String id) { return "qgdfv"; }

	/**
	 * The body is empty.
	 */
	public static void clearSelection() { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Feyrvvd1Activity.getIndex(true);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_feyrvvd1);

	}
	/**
	 * Returns a fixed negative int whether x is true or false.
	 */
	public static int getIndex(boolean x) { return -1238029635; }

}
