/*
 * Creates an activity that inflates one fixed layout. Its static helpers return constants
 * regardless of their arguments, so they hold no state and can be called in any order.
 */
package junk1.forcm2.otcijkchvu19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aisbqw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_forcm2_otcijkchvu19_activity_aisbqw3);
	// Returns true whatever it is passed, so this call leaves the screen unchanged.
	checkActive(false, 3883410);
    }

    public static boolean checkActive(boolean flag, int value)
    {
	return true;
    }

    public static String getLabel(boolean flag)
    {
	return "sbr";
    }

    public static boolean isHidden()
    {
	return false;
    }

    public static double getScale(float value)
    {
	return 0.19440815538975864;
    }

    public static int getCode()
    {
	return 1671135250;
    }
}
