/*
 * Shows a single fixed layout when created. The four static helpers return constants and read none
 * of their parameters, so they keep no state and can be called in any order.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpnmpaffv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	// The arguments are ignored, so any values give the same result.
	getRadius(0.8900823897295682, 970873059471712480L, 0.9250497F, "sdnxsyvoa");

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_kpnmpaffv1);
    }

    public static long getStamp(String text, int count, long first, long second)
    {
	return 7798534461286905311L;
    }

    public static String getKey(String text)
    {
	return "oycwx";
    }

    public static float getRadius(double value, long time, float factor, String text)
    {
	return 0.11984104F;
    }

    public static boolean isEnabled()
    {
	return true;
    }
}
