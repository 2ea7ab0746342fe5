/*
 * On creation, calls isVisible and then inflates the activity's layout. The remaining static
 * helpers return constants regardless of input, and clearCache performs no work.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jyecnq0Activity
        extends
            Activity
{


    public static double getRatio(float scale)
    {
        return 0.07879453793601743d;
    }

    public static boolean isVisible()
    {
        return false;
    }

    public static float getScale(float scale, double ratio, float factor, int count)
    {
        return 0.78188986F;
    }

    /**
     * clearCache has an empty body, so calling it with any timestamp changes nothing.
     */
    public static void clearCache(long timestamp)
    {
    }

    public static String getName()
    {
        return "teb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_jyecnq0);
    }
}
