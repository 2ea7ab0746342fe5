/*
 * Displays one screen from its layout resource after calling getHomeScale. Both static helpers
 * return constants that no argument can change.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhfmqqupu2Activity extends Activity  {

	public static float getHomeScale() {
		return 0.31819928F;
        
	}

	public static boolean isVisible(boolean u, String i) {
		boolean v = true;return v;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getHomeScale();setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_uhfmqqupu2);	}

}
