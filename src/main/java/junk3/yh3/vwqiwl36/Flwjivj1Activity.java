/*
 * Displays one screen from its layout resource. Creation first calls the empty clearAll, and the
 * remaining static helpers return constants or do nothing.
 */
package junk3.yh3.vwqiwl36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Flwjivj1Activity extends Activity  {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);clearAll();setContentView(R.layout.junk3_yh3_vwqiwl36_activity_flwjivj1);	}

public static void clearAll() {
	
        
}

public static void showMessage(boolean z, int d, String w) {
        
}

public static int getPriority(boolean f, float x, float q, float y) {
	int z = -1474770048;return z;
        
}

/**
 * Reports true whatever j is.
 */
public static boolean isSnoozed(boolean j) {
	boolean p = true;return p;
        
}

}
