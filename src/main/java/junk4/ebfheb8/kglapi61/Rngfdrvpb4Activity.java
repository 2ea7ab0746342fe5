/*
 * Displays one screen from its layout resource, then calls getHelpText, which returns the same
 * string for either boolean.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rngfdrvpb4Activity extends Activity  {

public static String getHelpText(boolean x) {
	String v = "tbkcflfh";return v;
        
}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_rngfdrvpb4);getHelpText(false);	}

}
