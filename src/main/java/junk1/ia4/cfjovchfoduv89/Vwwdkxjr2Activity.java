/*
 * Inflates one fixed layout on creation. All five static helpers return constants and ignore their
 * parameters, so they keep no state and can be called in any order.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vwwdkxjr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_vwwdkxjr2);
	// Returns true for any int and flags, so this call after setContentView does not alter the
	// view.
	isVisible(671631916, true, true);
    }

    public static int getPriority(float first, boolean flag, float second)
    {
	return -2045127672;
    }

    public static float getScore(String text, long time, float value)
    {
	return 0.24839592F;
    }

    public static boolean isVisible(int value, boolean first, boolean second)
    {
	return true;
    }

    public static String getSummary(int index, double first, double second, boolean flag)
    {
	return "dnspr";
    }

    public static int getBonus(long time, String text, float value, int count)
    {
	return -1625111098;
    }
}
