/*
 * Sets a fixed layout when the activity starts. Its static helpers return constants independent of
 * their arguments, and onCreate calls getRetries first.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqpngdqrt1Activity
        extends
            Activity
{


    public static long getSessionLength()
    {
        return -1699143294468361211L;
    }

    public static int getRetries(String text, int count)
    {
        return -1374476812;
    }

    public static float getThreshold(double ratio, boolean enabled, long timestamp, String text)
    {
        return 0.63397604F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getRetries returns the same negative int for any text and count, and the value is
        // dropped.
        getRetries("jqy", -73358091);
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_pqpngdqrt1);
    }
}
