/*
 * Shows one fixed layout. getName returns the same string for any integer, so the call before
 * setContentView does not change the screen.
 */
package junk1.forcm2.otcijkchvu19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rclmlx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getName(1880283870);

	setContentView(R.layout.junk1_forcm2_otcijkchvu19_activity_rclmlx2);
    }

    public static String getName(int value)
    {
	return "jhago";
    }
}
