/*
 * Displays one screen from its layout resource after calling getTagScore. Both helpers return a
 * constant double regardless of their arguments.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fndbmam1Activity extends Activity  {

	/**
	 * A null y is never read, so it cannot throw.
	 */
	public static double getTagWeight(String y, float k) {
		double r = 0.49593605913338856;return r;
        
	}

	public static double getTagScore(int w) {
		double r = 0.6950074440842914;return r;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getTagScore(-1373454481);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_fndbmam1);	}

}
