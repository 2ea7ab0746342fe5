/*
 * Creates an activity that only calls through to the superclass and inflates one fixed layout. Its
 * static helpers return constants, and setVolume does nothing with its value.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Msywkeao3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_msywkeao3);
    }

    public static boolean isAllowed(double value, int first, String text, int second)
    {
	return false;
    }

    public static int getCount(boolean flag)
    {
	return -1002596160;
    }

    public static float getGain(String text, long time)
    {
	return 0.90206033F;
    }

    public static void setVolume(float value)
    {}
}
