/*
 * Inflates one fixed layout on creation. isMatch always returns true and getAlpha returns a fixed
 * double, both ignoring their arguments, so the getAlpha call leaves the activity unchanged.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Famlddfsd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getAlpha(2058692821);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_famlddfsd7);
    }

    public static boolean isMatch(int index, double first, double second, String text)
    {
	return true;
    }

    public static double getAlpha(int value)
    {
	return 0.42338466985606915;
    }
}
