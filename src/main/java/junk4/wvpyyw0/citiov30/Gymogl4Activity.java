/*
 * Sets a fixed layout in onCreate. getScore and getLimit both return constants, and onCreate calls
 * getLimit without keeping its value before inflating the layout.
 */
package junk4.wvpyyw0.citiov30;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gymogl4Activity
        extends
            Activity
{


    public static long getScore(boolean enabled, String text, float scale)
    {
        return -1399199278167101436L;
    }

    public static long getLimit()
    {
        return 4755203996947779088L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk4_wvpyyw0_citiov30_activity_gymogl4);
    }
}
