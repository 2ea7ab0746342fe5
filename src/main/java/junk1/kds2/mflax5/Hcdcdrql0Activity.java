/*
 * Displays one fixed layout when created. The two getters return constants, and register and
 * dispatch have empty bodies, so the register call before setContentView does nothing.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcdcdrql0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	register("ucewyuq", -2107443266577936001L, "snyrrgnrej");

	setContentView(R.layout.junk1_kds2_mflax5_activity_hcdcdrql0);
    }

    public static double getFraction(float value, boolean flag, int count)
    {
	return 0.6048626164843907;
    }

    public static double getBase()
    {
	return 0.522304920278583;
    }

    public static void register(String first, long time, String second)
    {}

    public static void dispatch(int value, boolean flag)
    {}
}
