/*
 * Displays one screen from its layout resource. Before setting the layout, it calls a static
 * helper that returns a constant.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijnkwf5Activity extends Activity  {

	public static float scaleFactor(double base, String label, double ratio) {
		return 0.6727969F;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Activity requires the super.onCreate call. The helper call leaves no state behind.
		super.onCreate(savedInstanceState);scaleFactor(0.7485558185331231, "wjpvjqbc", 0.9765248905669468);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_ijnkwf5);	}

}
