/*
 * Inflates a single fixed layout on creation. The static helpers return constants regardless of
 * their arguments and flush is empty, so they share no state and need no call order.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jaxahc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_kds2_mflax5_activity_jaxahc7);
	getCapacity(0.9543999956842674, -1914199896, 0.56371385F, 0.9087686F);
    }

    public static String getHeader(boolean flag, int value)
    {
	return "jnenjempg";
    }

    /**
     * Returns false for every value, including zero and negatives.
     */
    public static boolean isEmpty(int value)
    {
	return false;
    }

    public static int getCapacity(double value, int count, float first, float second)
    {
	return 1804110792;
    }

    public static void flush()
    {}

    public static String getFooter(double value, boolean flag)
    {
	return "ptty";
    }
}
