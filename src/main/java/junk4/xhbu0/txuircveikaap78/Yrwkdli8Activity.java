/*
 * Inflates a fixed layout and then calls getResponseRate. Each static helper returns a constant
 * and ignores its parameters.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yrwkdli8Activity
        extends
            Activity
{


    public static double getResponseRate()
    {
        return 0.7406702397531421d;
    }

    public static long getTicketNumber()
    {
        return 5359821947760638393L;
    }

    public static String getStatusLabel(float scale, boolean enabled)
    {
        return "cffsf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_yrwkdli8);
        // Runs after the layout is set, and its constant result is not stored, so the screen is
        // the same either way.
        getResponseRate();
    }
}
