/*
 * onCreate calls getCapacity with fixed values and then sets the layout.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oimakabi0Activity extends Activity {

	/**
	 * Returns the same string whether min_size is true or false.
	 */
	public static String getMode(boolean min_size) { return "sae"; }

	/**
	 * Returns one positive int for any x and step.
	 */
	public static int getCapacity(float x, double step) { return 1847167683; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oimakabi0Activity.getCapacity(0.73474866F, 0.13699531786458385D);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_oimakabi0);

	}

}
