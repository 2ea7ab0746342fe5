/*
 * Shows a single fixed layout. The static helpers return constants whatever they are given, so
 * none of them share state and call order does not matter.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edhbsodin1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getMessage(true, "mafbhdspg");

	setContentView(R.layout.junk1_kds2_mflax5_activity_edhbsodin1);
    }

    public static int getSize(String text)
    {
	return -19778120;
    }

    public static long getDuration()
    {
	return 8309450513391703055L;
    }

    public static float getMargin(boolean first, boolean second, double value)
    {
	return 0.21509874F;
    }

    /**
     * Returns false for any pair of longs without comparing them.
     */
    public static boolean isExpired(long first, long second)
    {
	return false;
    }

    public static String getMessage(boolean flag, String text)
    {
	return "mmfojj";
    }
}
