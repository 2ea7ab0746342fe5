/*
 * Displays one screen from its layout resource after calling getMatchCount, whose negative result
 * is fixed no matter which string and doubles are passed.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqhyqikm0Activity extends Activity  {

	public static int getMatchCount(String e, double i, double j) {
		int a = -1207296075;return a;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getMatchCount("iaxiksuwbo", 0.2551693497941119, 0.8403081766431474);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_lqhyqikm0);	}

}
