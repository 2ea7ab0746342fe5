/*
 * On creation, calls getRating and then inflates this activity's layout. getRating, getSeed and
 * isEnabled each return a fixed value and ignore their parameters.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Givywltvo6Activity
        extends
            Activity
{


    public static double getRating(boolean enabled)
    {
        return 0.11947246100892162d;
    }

    public static long getSeed()
    {
        return -8739223272778946294L;
    }

    public static boolean isEnabled(float scale, boolean visible, boolean checked)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getRating returns the same double whether enabled is true or false, and onCreate does
        // not store the value.
        getRating(false);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_givywltvo6);
    }
}
