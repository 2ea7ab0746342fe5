/*
 * Sets up one screen: onCreate calls getDistance and then inflates the activity's layout.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hofeiybqn4Activity extends Activity {

	/**
	 * Returns one constant int whatever weight and active are.
	 */
	public static int getPriority(float weight, boolean active) { return -2060956173; }

	/**
	 * Takes no inputs and returns a fixed double.
	 */
	public static double getDistance() { return 0.7453399892690531D; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hofeiybqn4Activity.getDistance();
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_hofeiybqn4);

	}

}
