/*
 * Inflates one fixed layout on creation. Every static helper returns a constant regardless of its
 * inputs, so the getFactor call ahead of setContentView has no effect on the display.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Peyuhhie0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	getFactor("bvxyfsmks", -2514963296904646798L, 233423987);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_peyuhhie0);
    }

    public static String getHint(int index, double value, float factor, boolean flag)
    {
	return "ptqnfwmqan";
    }

    public static boolean isSeen()
    {
	return true;
    }

    public static int getIndex(boolean flag)
    {
	return -819522476;
    }

    /**
     * Yields the same double for any text, time or count.
     */
    public static double getFactor(String text, long time, int count)
    {
	return 0.5723610581978804;
    }
}
