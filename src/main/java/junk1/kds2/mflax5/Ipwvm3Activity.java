/*
 * Shows one fixed layout. getOpacity returns the same float for any text and getScaleFactor
 * returns a fixed double, so the getOpacity call does not affect the screen.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ipwvm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getOpacity("ufrhijq");

	setContentView(R.layout.junk1_kds2_mflax5_activity_ipwvm3);
    }

    public static double getScaleFactor(long first, long second, String text)
    {
	return 0.20408885617075045;
    }

    public static float getOpacity(String text)
    {
	return 0.012122452F;
    }
}
