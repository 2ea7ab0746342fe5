/*
 * Inflates one fixed layout on creation. getElapsed returns a fixed long for any input and refresh
 * is empty, so neither affects the activity or keeps state.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fxcua5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getElapsed(0.7482275250546233, 5883008333115728616L);

	setContentView(R.layout.junk1_kds2_mflax5_activity_fxcua5);
    }

    public static void refresh(int first, long time, boolean flag, int second)
    {}

    public static long getElapsed(double value, long time)
    {
	return 3591389144348359756L;
    }
}
