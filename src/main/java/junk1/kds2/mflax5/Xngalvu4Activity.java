/*
 * Inflates one fixed layout on creation. update has an empty body and the getters return constants
 * for any arguments, so no state is shared and call order does not matter.
 */
package junk1.kds2.mflax5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xngalvu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_kds2_mflax5_activity_xngalvu4);
	update(-1341646133, false, "osmxhpfxq");
    }

    public static void update(int value, boolean flag, String text)
    {}

    public static String getDescription(long first, int count, long second)
    {
	return "gkudabx";
    }

    public static int getLimit(boolean first, float value, boolean second, String text)
    {
	return -455702158;
    }

    /**
     * Yields the same double whatever flags or int it receives.
     */
    public static double getProgress(boolean first, int value, boolean second)
    {
	return 0.4436745099295828;
    }
}
