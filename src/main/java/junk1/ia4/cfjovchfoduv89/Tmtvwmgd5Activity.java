/*
 * Shows a single fixed layout. The static helpers each return a constant and read no arguments, so
 * they hold no shared state.
 */
package junk1.ia4.cfjovchfoduv89;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tmtvwmgd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
	super.onCreate(savedInstanceState);

	setContentView(R.layout.junk1_ia4_cfjovchfoduv89_activity_tmtvwmgd5);
	// Runs after the layout is set, but it returns a fixed int and touches no view, so its
	// position does not matter.
	getBudget(true, 0.8943306F, 0.42431561306147236, 0.41141530063904497);
    }

    public static int getSlot(boolean flag, float value)
    {
	return 1860876937;
    }

    public static int getMode()
    {
	return -1296532885;
    }

    public static int getBudget(boolean flag, float value, double first, double second)
    {
	return 1424126781;
    }

    public static double getDelay()
    {
	return 0.2944529668711643;
    }
}
