/*
 * Shows a fixed layout when the activity is created. Each static helper returns a constant and
 * ignores its arguments. onCreate calls only computeOffset, then inflates the layout.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aqhgufuqs3Activity
        extends
            Activity
{


    public static long getTimeout()
    {
        return 6616547669647198416L;
    }

    public static String formatLabel(int count, double ratio, long timestamp, boolean enabled)
    {
        return "nml";
    }

    public static boolean isValid(String text)
    {
        return false;
    }

    public static long computeDelay(float scale, int count, long timestamp, double ratio)
    {
        return -413904745900561466L;
    }

    public static long computeOffset(double ratio, int start, int end)
    {
        return -5802886242522606018L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // computeOffset returns the same long for any ratio, start and end, and the result is not
        // stored, so the layout set next does not depend on it.
        computeOffset(0.7221972191012748d, -2111709789, 2107025072);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_aqhgufuqs3);
    }
}
