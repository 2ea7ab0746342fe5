/*
 * Displays one fixed layout when created. Each static helper returns a constant whatever its
 * arguments, so they share no state and need no call order.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eqnpokew4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getOffset();

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_eqnpokew4);
    }

    public static String getTag(int index, float value, long first, long second)
    {
	return "ofypnspf";
    }

    public static double getOffset()
    {
	return 0.1168784688475969;
    }

    public static float getSpeed(boolean flag, double value)
    {
	return 0.8227271F;
    }
}
