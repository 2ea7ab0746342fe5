/*
 * Inflates one layout in onCreate after calling getDelay. getWidth, getDelay and getHint each
 * return a constant and ignore their parameters.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqpgtob5Activity
        extends
            Activity
{


    public static float getWidth(boolean enabled, long timestamp)
    {
        return 0.15062267F;
    }

    public static long getDelay(double ratio, float scale, double factor, boolean enabled)
    {
        return -8557278777632265L;
    }

    public static String getHint(long timestamp, String text)
    {
        return "hcnqtu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getDelay ignores all four arguments and returns the same negative long, and the result
        // is not kept.
        getDelay(0.10152674262794525d, 0.5334014F, 0.11127083665414239d, false);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_nqpgtob5);
    }
}
