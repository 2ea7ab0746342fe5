/*
 * Displays one fixed layout when created. isAvailable and isSupported always return true and
 * setLimit is empty, so the isSupported call after setContentView changes nothing.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tuqmu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_tuqmu6);
	isSupported("rsutdms");
    }

    public static boolean isAvailable(int first, int second)
    {
	return true;
    }

    public static boolean isSupported(String text)
    {
	return true;
    }

    public static void setLimit(float value)
    {}
}
