/*
 * Inflates one layout on creation after calling setPinned. The getters return constants
 * independent of their arguments, and setPinned does nothing.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iogfoibbq3Activity
        extends
            Activity
{


    public static double getLineSpacing(int count, boolean enabled, int offset, float scale)
    {
        return 0.3401340351057007d;
    }

    public static double getOpacity(float scale)
    {
        return 0.9136493062436511d;
    }

    /**
     * setPinned does nothing with either argument, so the call in onCreate has no effect.
     */
    public static void setPinned(boolean pos, double pos2)
    {
    }

    public static float getFontSize(long timestamp)
    {
        return 0.90612036F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setPinned(false, 0.2527276097596075d);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_iogfoibbq3);
    }
}
