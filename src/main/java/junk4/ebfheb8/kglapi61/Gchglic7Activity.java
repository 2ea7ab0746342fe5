/*
 * Displays one screen from its layout resource after calling getFilterIndex, which returns the
 * same int for every w and b.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gchglic7Activity extends Activity  {

	public static int getFilterIndex(double w, long b) {
		int u = 1804844553;return u;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getFilterIndex(0.06104409601368599, -7605861070950435086L);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_gchglic7);	}

}
