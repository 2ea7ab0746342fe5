/*
 * Shows one fixed layout. Both static helpers return true with no side effects, so calling isOpen
 * before setContentView does not affect what is displayed.
 */
package junk1.forcm2.otcijkchvu19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dodvhyi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	isOpen();

	setContentView(R.layout.junk1_forcm2_otcijkchvu19_activity_dodvhyi0);
    }

    public static boolean isReady()
    {
	return true;
    }

    public static boolean isOpen()
    {
	return true;
    }
}
