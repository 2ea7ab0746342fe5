/*
 * On creation, calls getSubmissionTime and then inflates the activity's layout. getHeader,
 * getSequence and getSubmissionTime each return a constant whatever they are passed.
 */
package junk4.xhbu0.txuircveikaap78;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Epfmuesn0Activity
        extends
            Activity
{


    public static String getHeader(double ratio, float scale, int count, double factor)
    {
        return "vliubrojjc";
    }

    public static long getSequence(long timestamp, String key, String value, int count)
    {
        return 7558503305151292686L;
    }

    public static long getSubmissionTime()
    {
        return 5274973383610257830L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Returns the same long on every call, and onCreate does not store it.
        getSubmissionTime();
        setContentView(R.layout.junk4_xhbu0_txuircveikaap78_activity_epfmuesn0);
    }
}
