/*
 * Inflates a single fixed layout on creation. The static helpers ignore their arguments and return
 * constants, and reset does nothing, so no state is shared between them.
 */
package junk1.forcm2.otcijkchvu19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eofilh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	// Computed before the layout is set, with no effect on it.
	getRate();

	setContentView(R.layout.junk1_forcm2_otcijkchvu19_activity_eofilh1);
    }

    public static void reset(String text, boolean flag)
    {}

    public static long getTimeout(String text, double value)
    {
	return -2182085865566736504L;
    }

    public static float getWeight(long time, boolean flag)
    {
	return 0.9100553F;
    }

    public static String getTitle(double value)
    {
	return "yhyg";
    }

    public static double getRate()
    {
	return 0.8842994914346458;
    }
}
