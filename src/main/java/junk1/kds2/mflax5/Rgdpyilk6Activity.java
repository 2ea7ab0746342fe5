/*
 * Shows a single fixed layout. The static helpers ignore their inputs and return constants, so
 * computeDelta, called after setContentView, neither changes the view nor keeps state.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rgdpyilk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_kds2_mflax5_activity_rgdpyilk6);
	computeDelta(5272376138736782307L, "itvempeaf", false);
    }

    public static long computeDelta(long time, String text, boolean flag)
    {
	return 899450909970386152L;
    }

    public static String getLabelText(String text)
    {
	return "txaup";
    }

    public static long getThreshold(int value, boolean flag)
    {
	return -6335426956558555750L;
    }
}
