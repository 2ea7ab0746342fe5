/*
 * Displays one fixed layout on creation. Every static helper returns a constant and ignores its
 * parameters, so nothing carries state between calls.
 */
package junk1.forcm2.otcijkchvu19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Avnpdstyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	// Called before the layout is inflated. It only returns a constant, so moving it after
	// setContentView would change nothing.
	getLevel(false, 0.19183004F, 540005895);

	setContentView(R.layout.junk1_forcm2_otcijkchvu19_activity_avnpdstyg4);
    }

    public static double getRatio(float value, int count)
    {
	return 0.2153752994183863;
    }

    public static boolean isValid(String text, float value)
    {
	return false;
    }

    public static int getLevel(boolean flag, float value, int count)
    {
	return -438535392;
    }
}
