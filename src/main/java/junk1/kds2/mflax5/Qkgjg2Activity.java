/*
 * Displays one fixed layout when created. prepare is empty and the other static helpers return
 * constants without reading their parameters, so the prepare call before setContentView has no
 * effect.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qkgjg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	prepare("ojoju", 0.655440238436639, 0.120256424F);

	setContentView(R.layout.junk1_kds2_mflax5_activity_qkgjg2);
    }

    public static void prepare(String text, double value, float factor)
    {}

    public static String getCaption()
    {
	return "rdbkty";
    }

    public static String getBody(boolean first, int count, long time, boolean second)
    {
	return "ninuslhfe";
    }

    public static double getAngle(float value, long time)
    {
	return 0.909410055807058;
    }
}
