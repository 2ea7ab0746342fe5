/*
 * Displays one screen from its layout resource, then calls a static check that reports true for
 * any input.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jdmlkkuxr7Activity extends Activity  {

	public static boolean isEnabled(boolean o, String u) {
		boolean d = true;return d;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The check reads no view state, so calling it after setContentView gives the same result.
		super.onCreate(savedInstanceState);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_jdmlkkuxr7);isEnabled(false, "agklavh");	}

}
