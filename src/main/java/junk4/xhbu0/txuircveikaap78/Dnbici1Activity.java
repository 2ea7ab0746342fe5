/*
 * Inflates a fixed layout after calling getTax. The getters return constants regardless of their
 * arguments, and logEvent and setQuantity do nothing.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dnbici1Activity
        extends
            Activity
{


    public static long getShippingCost(int count, int offset)
    {
        return 6113851789636831721L;
    }

    public static double getTax(float scale)
    {
        return 0.3897827272772407d;
    }

    /**
     * logEvent and setQuantity have empty bodies, so they produce no output and change no state
     * for any arguments.
     */
    public static void logEvent(boolean enabled, String tag, String message, String detail)
    {
    }

    public static void setQuantity(int pos)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTax(0.6946996F);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_dnbici1);
    }
}
